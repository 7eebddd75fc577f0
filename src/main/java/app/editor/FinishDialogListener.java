/*
 * Dialog button handler for two screens, where kind chooses the activity type the target is cast
 * to before it is finished.
 */
package app.editor;

import android.app.Activity;
import android.content.DialogInterface;

import base.ActivityHost;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity3;

public final class FinishDialogListener implements DialogInterface.OnClickListener {
    public final ActivityHost target;
    public final int kind;

    public FinishDialogListener(ActivityHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A nonzero kind requires the target to be a MainActivity3 and 0 requires a MainActivity,
        // and a mismatched pair throws ClassCastException when the button is pressed.
        if (kind != 0) {
            Activity activity = (MainActivity3) target;
            activity.finish();
        } else {
            Activity activity = (MainActivity) target;
            activity.finish();
        }
    }
}
