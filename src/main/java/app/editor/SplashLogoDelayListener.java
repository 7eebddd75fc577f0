/*
 * Runs the same bounce on the stored splash logo as the other logo listeners, for 1000 ms with an
 * accelerate-decelerate curve. It then hands a SplashMainTask built on the splash activity to
 * ActivityHost.runOnce with 1000. The clicked view v is not used.
 */
package app.editor;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import anim.AnimationHelper;
import base.ActivityHost;
import teltarix.bestapp.inc_congressphotoeditorandframes.Splash_Activity1;
import teltarix.bestapp.inc_congressphotoeditorandframes.SplashMainTask;

public final class SplashLogoDelayListener implements View.OnClickListener {

    public final Splash_Activity1 activity;
    public final ImageView logoView;

    public SplashLogoDelayListener(Splash_Activity1 splashActivity1, ImageView imageView) {
        this.activity = splashActivity1;
        this.logoView = imageView;
    }

    @Override
    public final void onClick(View v) {
        AnimatorSet animatorSet = AnimationHelper.createBounceAnimator(logoView);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

        ActivityHost.runOnce(new SplashMainTask(activity), 1000);
    }
}
