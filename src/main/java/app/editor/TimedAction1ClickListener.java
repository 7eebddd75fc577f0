/*
 * Plays a one-second accelerate-decelerate animation built by AnimationHelper on the given image
 * view, then hands a DelayedOpenTask for MainActivity to ActivityHost.runOnce with the value 1000,
 * which equals the animation's duration in milliseconds.
 */
package app.editor;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import anim.AnimationHelper;
import base.ActivityHost;
import teltarix.bestapp.inc_congressphotoeditorandframes.DelayedOpenTask;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity;

public final class TimedAction1ClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ImageView imageView;

    public TimedAction1ClickListener(MainActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        AnimatorSet animator = AnimationHelper.createAnimatorSet(this.imageView);
        animator.setDuration(1000L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // start() returns at once, so runOnce is called while the animation is still playing.
        animator.start();
        ActivityHost.runOnce(new DelayedOpenTask(activity), 1000L);
    }
}
