/*
 * Drives the transparency of the adapter's shared imageView from a seek bar, setting the image
 * from owner.images at the stored position when a touch starts.
 */
package app.editor;

import android.widget.SeekBar;

public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageAdapter owner;
    public final int position;

    public AlphaSeekBarListener(ImageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress goes straight to setAlpha, so with the 0 to 255 range, 0 is fully transparent
        // and 255 is opaque.
        owner.imageView.setAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        owner.imageView.setImageResource(owner.images[position]);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
