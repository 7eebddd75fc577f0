/*
 * Stores a full-screen ad loaded for MainActivity3 in activity.interstitialAd on success and sets
 * it to null on failure, and TextStickerClickListener checks that field before deciding to show an
 * ad.
 */
package app.editor;

import adbase.LoadFailure;
import ads.AdLoadListener;
import ads.FullScreenAd;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity3;

public final class StickerCallback extends AdLoadListener {
    public final MainActivity3 activity;

    public StickerCallback(MainActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.interstitialAd = (FullScreenAd) result;
    }

    @Override
    public void onFailure(LoadFailure e) {
        activity.interstitialAd = null;
    }
}
