/*
 * Opens or closes the recyclerView10 panel of MainActivity2 on each click, after playing the tap
 * animation on the button. Opening is chosen when recyclerView10 is GONE. It shows recyclerView10
 * with frameLayout2 and the second close layout and button, hides every other list, seek bar and
 * panel button along with the first close pair, then reveals frameLayout2. Closing hides
 * recyclerView10, frameLayout2 and the second close pair.
 */
package app.editor;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import anim.AnimationHelper;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

public final class ToggleSideMenuListener implements View.OnClickListener {

    public final MainActivity2 activity;
    public final Button button;

    @Override
    public final void onClick(View view) {
        // Plays on every click, whichever branch follows.
        AnimatorSet scaleDown = AnimationHelper.tapAnimation(button);
        scaleDown.setDuration(1000L);
        scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleDown.start();

        // Uses the View constants where the other toggles write 8 and 0. The values are the same,
        // and an INVISIBLE list still takes the closing branch.
        if (activity.recyclerView10.getVisibility() == View.GONE) {
            activity.recyclerView10.setVisibility(View.VISIBLE);
            activity.closeLayout1.setVisibility(View.GONE);
            activity.closeButton1.setVisibility(View.GONE);
            // The second close pair shows here and the first hides, the reverse of what
            // ToggleBottomMenuListener does when it opens.
            activity.closeLayout2.setVisibility(View.VISIBLE);
            activity.closeButton2.setVisibility(View.VISIBLE);
            activity.recyclerView0.setVisibility(View.GONE);
            activity.overlayRecyclerView.setVisibility(View.GONE);
            activity.overLayout.setVisibility(View.GONE);
            activity.overButton.setVisibility(View.GONE);
            activity.seekBarLayout2.setVisibility(View.GONE);
            activity.recyclerView1.setVisibility(View.GONE);
            activity.threeDButton.setVisibility(View.GONE);
            activity.threeDLayout.setVisibility(View.GONE);
            activity.seekBar2.setVisibility(View.GONE);
            activity.recyclerView2.setVisibility(View.GONE);
            activity.otherLayout.setVisibility(View.GONE);
            activity.otherButton.setVisibility(View.GONE);
            activity.recyclerView3.setVisibility(View.GONE);
            activity.recyclerView4.setVisibility(View.GONE);
            activity.glareButton.setVisibility(View.GONE);
            activity.glareLayout.setVisibility(View.GONE);
            activity.controlLayout.setVisibility(View.GONE);
            activity.controlButton.setVisibility(View.GONE);
            activity.frameLayout2.setVisibility(View.VISIBLE);
            activity.brightnessSeekBar.setVisibility(View.GONE);
            activity.seekLayout.setVisibility(View.GONE);

            AnimatorSet scaleUp = AnimationHelper.revealAnimation(activity.frameLayout2);
            scaleUp.setDuration(1000L);
            scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleUp.start();
        } else {
            // Closing touches only the four views that opening showed, and everything opening hid
            // stays hidden.
            activity.recyclerView10.setVisibility(View.GONE);
            activity.frameLayout2.setVisibility(View.GONE);
            activity.closeLayout2.setVisibility(View.GONE);
            activity.closeButton2.setVisibility(View.GONE);
        }
    }

    public ToggleSideMenuListener(MainActivity2 activity, Button button) {
        this.activity = activity;
        this.button = button;
    }
}
