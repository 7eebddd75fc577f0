/*
 * Handles two kinds of click, picked by actionType, on behalf of an ActivityHost and a source
 * view. Type 0 treats the host as MainActivity2 and the source as a Button. It bounces the button
 * and toggles the recyclerView2 panel: opening shows recyclerView2, its other layout and button
 * and frameLayout2, hides the remaining panels and controls and slides frameLayout2 in. Any other
 * type treats the host as Splash_Activity1 and the source as an ImageView, bounces the image and
 * passes a SplashEntryTask to ActivityHost.runOnce with 1000.
 */
package app.editor;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import anim.AnimationHelper;
import base.ActivityHost;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;
import teltarix.bestapp.inc_congressphotoeditorandframes.Splash_Activity1;
import teltarix.bestapp.inc_congressphotoeditorandframes.SplashEntryTask;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * A value of 0 selects the MainActivity2 panel toggle; every other value selects the splash
     * path.
     */
    public final int actionType;
    public final ActivityHost target;
    public final View source;

    /**
     * target and source must match actionType: for 0 a MainActivity2 and a Button, otherwise a
     * Splash_Activity1 and an ImageView, or the casts in onClick throw ClassCastException.
     */
    public MultiActionClickListener(ActivityHost target, View source, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                // The clicked view v is ignored; the stored source is the view that gets animated.
                MainActivity2 mainActivity2 = (MainActivity2) target;
                Button button = (Button) source;

                AnimatorSet animatorSet = AnimationHelper.createBounceAnimator(button);
                animatorSet.setDuration(1000);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.start();

                // The panel counts as closed only when recyclerView2 is exactly GONE; any other
                // state takes the closing branch.
                if (mainActivity2.recyclerView2.getVisibility() == View.GONE) {
                    mainActivity2.recyclerView2.setVisibility(View.VISIBLE);
                    mainActivity2.otherLayout.setVisibility(View.VISIBLE);
                    mainActivity2.otherButton.setVisibility(View.VISIBLE);
                    mainActivity2.seekBarLayout2.setVisibility(View.GONE);
                    mainActivity2.recyclerView1.setVisibility(View.GONE);
                    mainActivity2.overlayRecyclerView.setVisibility(View.GONE);
                    mainActivity2.overLayout.setVisibility(View.GONE);
                    mainActivity2.seekBar2.setVisibility(View.GONE);
                    mainActivity2.overButton.setVisibility(View.GONE);
                    mainActivity2.threeDButton.setVisibility(View.GONE);
                    mainActivity2.threeDLayout.setVisibility(View.GONE);
                    mainActivity2.recyclerView0.setVisibility(View.GONE);
                    mainActivity2.recyclerView3.setVisibility(View.GONE);
                    mainActivity2.glareButton.setVisibility(View.GONE);
                    mainActivity2.recyclerView4.setVisibility(View.GONE);
                    mainActivity2.controlLayout.setVisibility(View.GONE);
                    mainActivity2.controlButton.setVisibility(View.GONE);
                    mainActivity2.recyclerView10.setVisibility(View.GONE);
                    mainActivity2.frameLayout2.setVisibility(View.VISIBLE);
                    mainActivity2.brightnessSeekBar.setVisibility(View.GONE);
                    mainActivity2.seekLayout.setVisibility(View.GONE);
                    mainActivity2.closeLayout1.setVisibility(View.GONE);
                    mainActivity2.closeButton1.setVisibility(View.GONE);
                    mainActivity2.closeLayout2.setVisibility(View.GONE);
                    mainActivity2.closeButton2.setVisibility(View.GONE);

                    // frameLayout2 is shown before the slide starts, so it animates into view.
                    AnimatorSet slideAnimator = AnimationHelper.createSlideAnimator(mainActivity2.frameLayout2);
                    slideAnimator.setDuration(1000);
                    slideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    slideAnimator.start();
                } else {
                    // Closing hides the views that opening showed.
                    mainActivity2.recyclerView2.setVisibility(View.GONE);
                    mainActivity2.otherLayout.setVisibility(View.GONE);
                    mainActivity2.otherButton.setVisibility(View.GONE);
                    mainActivity2.frameLayout2.setVisibility(View.GONE);
                }
                break;
            }
            // Any actionType other than 0 lands here, so a wrong value fails the casts unless
            // target really is a Splash_Activity1.
            default: {
                Splash_Activity1 splashActivity1 = (Splash_Activity1) target;
                ImageView imageView = (ImageView) source;

                AnimatorSet animatorSet = AnimationHelper.createBounceAnimator(imageView);
                animatorSet.setDuration(1000);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.start();
                // The 1000 passed here equals the bounce duration set above.
                ActivityHost.runOnce(new SplashEntryTask(splashActivity1), 1000);
            }
        }
    }
}
