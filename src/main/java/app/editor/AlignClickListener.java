/*
 * Hides the tools panel, then moves the text input to the next alignment in the cycle center,
 * right, left, and sets the align icon to match. The cycle state lives in activity.alignment as 0,
 * 1 or 2.
 */
package app.editor;

import android.view.Gravity;
import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity3;
import teltarix.bestapp.inc_congressphotoeditorandframes.R;

public final class AlignClickListener implements View.OnClickListener {
    public final MainActivity3 activity;

    public AlignClickListener(MainActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toolsPanel.setVisibility(View.GONE);
        int alignment = activity.alignment;
        // Example: alignment 0 applies center and stores 1, the next tap applies right and stores
        // 2, and the next applies left and stores 0. Any other value leaves everything unchanged.
        if (alignment == 0) {
            activity.textInput.setGravity(Gravity.CENTER);
            activity.alignIcon.setImageResource(R.drawable.center);
            activity.alignment = 1;
        } else if (alignment == 1) {
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.alignIcon.setImageResource(R.drawable.righttalign);
            activity.alignment = 2;
        } else if (alignment == 2) {
            activity.textInput.setGravity(Gravity.LEFT);
            activity.alignIcon.setImageResource(R.drawable.leftalign);
            activity.alignment = 0;
        }
    }
}
