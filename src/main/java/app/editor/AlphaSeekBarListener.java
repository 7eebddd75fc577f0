package app.editor;

import android.widget.ImageView;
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
        ImageAdapter backup = owner;
        ImageView imageView = backup.imageView;
        // setAlpha(int) takes 0 to 255. For example, 0 is fully transparent, 128 about half, and
        // 255 opaque.
        imageView.setAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        ImageAdapter backup = owner;
        ImageView backup2 = backup.imageView;
        int[] backupImages = backup.images;
        // Touching the bar first loads the image for this position into the adapter's shared
        // imageView.
        backup2.setImageResource(backupImages[position]);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
