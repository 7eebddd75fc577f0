package editor;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import anim.AnimationHelper;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

/**
 * Toggles the G frames panel (recyclerView3 with its clear button) and opens it as the only
 * visible tool panel. Callers pass branch 0, the only one written.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final Button button;
    public final int actionType;

    public ActionClickListener(MainActivity2 activity, Button button, int actionType) {
        this.activity = activity;
        this.button = button;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View v) {
        AnimatorSet animatorSet = AnimationHelper.createBounceAnimator(button);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

        activity.togglePanel(activity.recyclerView3, activity.controlLayout, activity.controlButton);
    }
}
