/*
 * Dialog button handler that finishes the held MainActivity6. The dialog and the button index are
 * ignored, so any button wired to it closes the activity.
 */
package app.editor;

import android.content.DialogInterface;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity6;

public final class FinishActivity6Listener implements DialogInterface.OnClickListener {
    public final MainActivity6 activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

    public FinishActivity6Listener(MainActivity6 activity) {
        this.activity = activity;
    }
}
