/*
 * Closes MainActivity4 when any dialog button wired to this listener is pressed, because which is
 * ignored.
 */
package app.editor;

import android.content.DialogInterface;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity4;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity4 activity;

    public ExitDialogListener(MainActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
