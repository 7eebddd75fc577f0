package editor;

import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;
import teltarix.bestapp.inc_congressphotoeditorandframes.ShareImageTask;

/**
 * Shortcut row "Share": shares the frame through ShareImageTask, after the interstitial when one
 * is loaded. Callers pass branch 0, the only one written.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int actionType;

    public ShareClickListener(MainActivity2 activity, int actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        activity.runAfterAd(new ShareImageTask(activity));
    }
}
