/*
 * On click, runs AnimationHelper.tapAnimation on the stored image view for 1000 ms with an
 * accelerate-decelerate curve. It then hands ActivityHost.runOnce a new Splash_Activity1.PulseTask
 * for the stored splash, with the same 1000 value.
 */
package app.editor;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import anim.AnimationHelper;
import base.ActivityHost;

import teltarix.bestapp.inc_congressphotoeditorandframes.Splash_Activity1;

public final class SplashPulseListener implements View.OnClickListener {
      public final Splash_Activity1 splash;
     public final ImageView imageView;

    @Override
    public final void onClick(View view) {
        AnimatorSet pulse = AnimationHelper.tapAnimation(imageView);
        pulse.setDuration(1000L);
        pulse.setInterpolator(new AccelerateDecelerateInterpolator());
        pulse.start();
        // Each click makes a new task, so repeated taps each give runOnce their own task.
        ActivityHost.runOnce(new Splash_Activity1.PulseTask(splash), 1000L);
    }

    public SplashPulseListener( Splash_Activity1 splash,  ImageView imageView) {
        this.splash = splash;
        this.imageView = imageView;
    }
}
