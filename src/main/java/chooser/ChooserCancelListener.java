/*
 * Passes a cancel of the chooser dialog, by back or a touch outside it, to the session's onCancel,
 * so no picker is started.
 */
package chooser;

import android.content.DialogInterface;

import picker.PickerSession;

public final class ChooserCancelListener implements DialogInterface.OnCancelListener {
    public final PickerSession session;

    public ChooserCancelListener(PickerSession session) {
        this.session = session;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        session.onCancel();
    }
}
