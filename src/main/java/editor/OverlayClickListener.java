package editor;

import android.content.Intent;
import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity3;

/**
 * "Text": opens the text screen, which adds its text as a sticker on the editor's frame. Callers
 * pass branch 0, the only one written.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final MainActivity2 activity;
    public final int actionType;

    public OverlayClickListener(MainActivity2 activity, int actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity3.class));
    }
}
