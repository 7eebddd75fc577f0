package editor;

import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;
import teltarix.bestapp.inc_congressphotoeditorandframes.ShowButtonsTask;

/**
 * Shortcut row "Edit": brings the tool row back through ShowButtonsTask, after the interstitial
 * when one is loaded. Callers pass branch 0, the only one written.
 */
public final class EditClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int actionType;

    public EditClickListener(MainActivity2 activity, int actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        activity.runAfterAd(new ShowButtonsTask(activity));
    }
}
