package editor;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import anim.AnimationHelper;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

/**
 * Toggles the filters panel (recyclerView4 with its clear button) and opens it as the only
 * visible tool panel. Callers pass branch 0, the only one written.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int actionType;

    public ControlClickListener(MainActivity2 activity, int actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View v) {
        AnimatorSet animatorSet = AnimationHelper.createBounceAnimator(v);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

        activity.togglePanel(activity.recyclerView4, activity.glareLayout, activity.glareButton);
    }
}
