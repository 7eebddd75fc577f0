/*
 * Opens or closes the recyclerView0 panel of MainActivity2 on each click, after playing the tap
 * animation on the button. Opening shows recyclerView0, frameLayout2 and the first close layout
 * and button, and hides the other lists, seek bars, panel buttons and the second close pair. It
 * then plays the reveal animation on frameLayout2. Closing hides only recyclerView0, frameLayout2
 * and the first close pair. ToggleMenuClickListener and ToggleSideMenuListener switch the same
 * activity fields, so opening one panel hides the others.
 */
package app.editor;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import anim.AnimationHelper;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

public final class ToggleBottomMenuListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final Button button;

    public ToggleBottomMenuListener(MainActivity2 activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        AnimatorSet zoomOut = AnimationHelper.tapAnimation(button);
        zoomOut.setDuration(1000L);
        zoomOut.setInterpolator(new AccelerateDecelerateInterpolator());
        zoomOut.start();
        // 8 is View.GONE and 0 is View.VISIBLE. Only GONE counts as closed, so an INVISIBLE list
        // takes the closing branch.
        if (activity.recyclerView0.getVisibility() == 8) {
            activity.recyclerView0.setVisibility(0);
            activity.closeLayout1.setVisibility(0);
            activity.closeButton1.setVisibility(0);
            activity.closeLayout2.setVisibility(8);
            activity.closeButton2.setVisibility(8);
            activity.recyclerView1.setVisibility(8);
            activity.overlayRecyclerView.setVisibility(8);
            activity.seekBarLayout2.setVisibility(8);
            activity.overLayout.setVisibility(8);
            activity.overButton.setVisibility(8);
            activity.threeDButton.setVisibility(8);
            activity.threeDLayout.setVisibility(8);
            activity.recyclerView2.setVisibility(8);
            activity.otherLayout.setVisibility(8);
            activity.otherButton.setVisibility(8);
            activity.recyclerView3.setVisibility(8);
            activity.glareButton.setVisibility(8);
            activity.glareLayout.setVisibility(8);
            activity.recyclerView10.setVisibility(8);
            activity.recyclerView4.setVisibility(8);
            // frameLayout2 is shown by the opening branch of each toggle here and hidden by each
            // closing branch.
            activity.frameLayout2.setVisibility(0);
            activity.brightnessSeekBar.setVisibility(8);
            activity.seekLayout.setVisibility(8);
            activity.seekBar2.setVisibility(8);
            activity.controlLayout.setVisibility(8);
            activity.controlButton.setVisibility(8);
            AnimatorSet scaleUp = AnimationHelper.revealAnimation(activity.frameLayout2);
            scaleUp.setDuration(1000L);
            scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleUp.start();
            return;
        }
        // The views that opening hid stay hidden.
        activity.recyclerView0.setVisibility(8);
        activity.frameLayout2.setVisibility(8);
        activity.closeLayout1.setVisibility(8);
        activity.closeButton1.setVisibility(8);
    }
}
