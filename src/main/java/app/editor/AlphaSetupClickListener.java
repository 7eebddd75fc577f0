/*
 * Prepares the adapter's seek bar to set the alpha of the image at one position, with a range of 0
 * to 255 starting at 0.
 */
package app.editor;

import android.view.View;
import android.widget.SeekBar;

public final class AlphaSetupClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public AlphaSetupClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SeekBar seekBar = adapter.seekBar;
        seekBar.setMax(255);
        // Progress is reset before the new listener is attached, so the reset reaches the listener
        // the bar held before, not the new one.
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(adapter, position));
    }
}
