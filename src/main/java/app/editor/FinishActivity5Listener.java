/*
 * Dialog button handler that finishes the held MainActivity5. Neither the dialog nor the button
 * index is read, so every button wired to it closes the activity.
 */
package app.editor;

import android.content.DialogInterface;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity5;

public final class FinishActivity5Listener implements DialogInterface.OnClickListener {
    public final MainActivity5 activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

    public FinishActivity5Listener(MainActivity5 activity) {
        this.activity = activity;
    }
}
