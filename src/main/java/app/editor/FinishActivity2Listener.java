/*
 * Dialog button handler that finishes the held MainActivity2. The dialog and the button index are
 * ignored, so any button wired to it closes the activity.
 */
package app.editor;

import android.content.DialogInterface;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

public final class FinishActivity2Listener implements DialogInterface.OnClickListener {
    public final MainActivity2 activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

    public FinishActivity2Listener(MainActivity2 activity) {
        this.activity = activity;
    }
}
