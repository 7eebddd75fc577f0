/*
 * Stores a full-screen ad loaded for MainActivity in activity.interstitialAd on success and sets
 * that field to null on failure.
 */
package app.editor;

import adbase.LoadFailure;
import ads.AdLoadListener;
import ads.FullScreenAd;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity;

public final class MainActivityCallback extends AdLoadListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Throws ClassCastException if the result is not a FullScreenAd.
        activity.interstitialAd = (FullScreenAd) result;
    }

    @Override
    public void onFailure(LoadFailure e) {
        activity.interstitialAd = null;
    }
}
