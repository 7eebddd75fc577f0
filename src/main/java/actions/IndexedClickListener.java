package actions;

import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;
import teltarix.bestapp.inc_congressphotoeditorandframes.OpenMainActivity5Task;

/**
 * Shortcut row "Album": opens the album through OpenMainActivity5Task, after the interstitial
 * when one is loaded. Callers pass branch 1, the only one written.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int actionType;

    public IndexedClickListener(int actionType, MainActivity2 activity) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        activity.runAfterAd(new OpenMainActivity5Task(activity));
    }
}
