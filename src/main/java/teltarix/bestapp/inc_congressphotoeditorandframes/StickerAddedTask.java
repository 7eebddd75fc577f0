package teltarix.bestapp.inc_congressphotoeditorandframes;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.editor.TextStickerClickListener;

/**
 * Runs after the interstitial closes: adds the text sticker and closes the text screen, as
 * TextStickerClickListener does when no ad is loaded.
 */
public final class StickerAddedTask extends FullScreenContentCallback {
    public final MainActivity3 activity;

    public StickerAddedTask(MainActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad has been used; with none set the listener takes its no-ad branch.
        activity.interstitialAd = null;
        new TextStickerClickListener(activity).onClick(activity.textInput);
    }
}
