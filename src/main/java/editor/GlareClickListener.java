package editor;

import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

/**
 * The filters panel's X: takes the colour filter off the photo.
 */
public final class GlareClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    public GlareClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.overlayImage.clearColorFilter();
    }
}
