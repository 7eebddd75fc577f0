package anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Animations of the buttons and panels. Callers set the duration and interpolator and start them.
 */
public final class AnimationHelper {

    /** Shrinks the view a little and brings it back. */
    public static AnimatorSet tapAnimation(View view) {
        return together(ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f));
    }

    /** Grows the view from nothing while it fades in. */
    public static AnimatorSet revealAnimation(View view) {
        return together(ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
    }

    /** Turns the view once round. */
    public static AnimatorSet createAnimatorSet(View view) {
        return together(ObjectAnimator.ofFloat(view, "rotation", 0f, 360f));
    }

    /** Lifts the view and lets it bounce back. */
    public static AnimatorSet createBounceAnimator(View view) {
        return together(ObjectAnimator.ofFloat(view, "translationY", 0f, -30f, 0f, -10f, 0f));
    }

    /** Slides the view in from below. */
    public static AnimatorSet createSlideAnimator(View view) {
        return together(ObjectAnimator.ofFloat(view, "translationY", 200f, 0f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
    }

    private static AnimatorSet together(ObjectAnimator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }
}
