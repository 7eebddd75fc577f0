/*
 * Toggles the frame-list panel of MainActivity2 on click, after a bounce animation on the button.
 * The visibility of recyclerView1 picks the direction. When it is GONE the panel opens:
 * recyclerView1, the 3D button and layout and frameLayout2 are shown, every other listed panel,
 * seek bar and close control is hidden, and frameLayout2 slides in. Otherwise the four opened
 * views are hidden.
 */
package app.editor;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import anim.AnimationHelper;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

public final class MenuToggleListener implements View.OnClickListener {

    public final MainActivity2 activity;
    public final Button button;

    public MenuToggleListener(MainActivity2 activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        // The bounce runs on the stored button, not on the clicked view v, and it plays on both
        // opening and closing.
        AnimatorSet animatorSet = AnimationHelper.createBounceAnimator(button);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

        // Only GONE counts as closed; an INVISIBLE recyclerView1 takes the closing branch.
        if (activity.recyclerView1.getVisibility() == View.GONE) {
            activity.recyclerView1.setVisibility(View.VISIBLE);
            activity.threeDButton.setVisibility(View.VISIBLE);
            activity.threeDLayout.setVisibility(View.VISIBLE);
            activity.seekBarLayout2.setVisibility(View.GONE);
            activity.recyclerView0.setVisibility(View.GONE);
            activity.recyclerView2.setVisibility(View.GONE);
            activity.otherLayout.setVisibility(View.GONE);
            activity.seekBar2.setVisibility(View.GONE);
            activity.overlayRecyclerView.setVisibility(View.GONE);
            activity.overLayout.setVisibility(View.GONE);
            activity.overButton.setVisibility(View.GONE);
            activity.otherButton.setVisibility(View.GONE);
            activity.recyclerView3.setVisibility(View.GONE);
            activity.glareButton.setVisibility(View.GONE);
            activity.recyclerView4.setVisibility(View.GONE);
            activity.controlLayout.setVisibility(View.GONE);
            activity.controlButton.setVisibility(View.GONE);
            activity.recyclerView10.setVisibility(View.GONE);
            activity.frameLayout2.setVisibility(View.VISIBLE);
            activity.brightnessSeekBar.setVisibility(View.GONE);
            activity.seekLayout.setVisibility(View.GONE);
            activity.closeLayout1.setVisibility(View.GONE);
            activity.closeButton1.setVisibility(View.GONE);
            activity.closeLayout2.setVisibility(View.GONE);
            activity.closeButton2.setVisibility(View.GONE);
            // frameLayout2 was made visible above, so the slide animates a view that is already
            // shown.
            AnimatorSet slideAnimator = AnimationHelper.createSlideAnimator(activity.frameLayout2);
            slideAnimator.setDuration(1000);
            slideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            slideAnimator.start();
        } else {
            // Closing touches only these four views and leaves every other view as it was.
            activity.recyclerView1.setVisibility(View.GONE);
            activity.frameLayout2.setVisibility(View.GONE);
            activity.threeDButton.setVisibility(View.GONE);
            activity.threeDLayout.setVisibility(View.GONE);
        }
    }
}
