/*
 * Opens or closes the overlay panel of MainActivity2: the overlay list, its layout and button,
 * seekBar2 and its layout. Each click plays the tap animation on the button and the reveal
 * animation on seekBarLayout2. Opening is chosen when the overlay list is GONE. It also shows
 * frameLayout2, hides the other panels and close controls, starts an endless green pulse on
 * seekBar2's background, reveals frameLayout2 and tints imageView4. The pulse is kept in
 * colorAnimator so that the next opening or the closing branch can cancel it.
 */
package app.editor;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import anim.AnimationHelper;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;
import teltarix.bestapp.inc_congressphotoeditorandframes.R;

public final class ToggleMenuClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final Button button;
    /** The seek bar's colour pulse of the last opening; closing the panel cancels it. */
    public ObjectAnimator colorAnimator;

    public ToggleMenuClickListener(MainActivity2 activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // The button's tap animation plays on both opening and closing clicks.
        AnimatorSet anim = AnimationHelper.tapAnimation(this.button);
        anim.setDuration(1000L);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
        // Runs before the branch, so seekBarLayout2 also plays its reveal when the panel is
        // closing and about to be hidden.
        AnimatorSet seekBarReveal = AnimationHelper.revealAnimation(this.activity.seekBarLayout2);
        seekBarReveal.setDuration(1000L);
        seekBarReveal.setInterpolator(new AccelerateDecelerateInterpolator());
        seekBarReveal.start();
        // 8 is View.GONE. Any other state, INVISIBLE included, takes the closing branch.
        if (this.activity.overlayRecyclerView.getVisibility() == 8) {
            this.activity.overlayRecyclerView.setVisibility(0);
            this.activity.overLayout.setVisibility(0);
            this.activity.seekBar2.setVisibility(0);
            this.activity.overButton.setVisibility(0);
            this.activity.seekBarLayout2.setVisibility(0);
            this.activity.recyclerView0.setVisibility(8);
            this.activity.recyclerView1.setVisibility(8);
            this.activity.threeDButton.setVisibility(8);
            this.activity.threeDLayout.setVisibility(8);
            this.activity.recyclerView2.setVisibility(8);
            this.activity.otherLayout.setVisibility(8);
            this.activity.otherButton.setVisibility(8);
            this.activity.recyclerView3.setVisibility(8);
            this.activity.glareButton.setVisibility(8);
            this.activity.glareLayout.setVisibility(8);
            this.activity.recyclerView10.setVisibility(8);
            this.activity.recyclerView4.setVisibility(8);
            // frameLayout2 is shown by each toggle's opening branch, and the reveal further down
            // animates it here.
            this.activity.frameLayout2.setVisibility(0);
            this.activity.brightnessSeekBar.setVisibility(8);
            this.activity.seekLayout.setVisibility(8);
            this.activity.controlLayout.setVisibility(8);
            this.activity.controlButton.setVisibility(8);
            this.activity.closeLayout1.setVisibility(8);
            this.activity.closeButton1.setVisibility(8);
            this.activity.closeLayout2.setVisibility(8);
            this.activity.closeButton2.setVisibility(8);
            // Animates from fully transparent to green.
            ObjectAnimator pulse = ObjectAnimator.ofInt(this.activity.seekBar2, "backgroundColor", Color.TRANSPARENT, Color.GREEN);
            pulse.setDuration(1000L);
            pulse.setEvaluator(new ArgbEvaluator());
            // Cycles 1000 ms each way until the panel closes; a pulse left by an opening that
            // another panel hid is cancelled first.
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            if (this.colorAnimator != null) {
                this.colorAnimator.cancel();
            }
            this.colorAnimator = pulse;
            pulse.start();
            // frameLayout2's reveal plays only when opening, unlike the seek bar layout's reveal
            // above.
            AnimatorSet panelReveal = AnimationHelper.revealAnimation(activity.frameLayout2);
            panelReveal.setDuration(1000L);
            panelReveal.setInterpolator(new AccelerateDecelerateInterpolator());
            panelReveal.start();
            // MULTIPLY scales each channel of imageView4 by the accent's channel over 255, so a
            // white pixel becomes exactly the accent colour and black stays black.
            this.activity.imageView4.setColorFilter(ContextCompat.getColor(this.activity, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
            return;
        }
        // Closing hides the views that opening showed and stops the pulse.
        this.colorAnimator.cancel();
        // Only the six views that opening showed are hidden, and the panels opening hid stay
        // hidden.
        this.activity.overlayRecyclerView.setVisibility(8);
        this.activity.overLayout.setVisibility(8);
        this.activity.overButton.setVisibility(8);
        this.activity.frameLayout2.setVisibility(8);
        this.activity.seekBarLayout2.setVisibility(8);
        this.activity.seekBar2.setVisibility(8);

    }
}
