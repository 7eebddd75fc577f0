/*
 * Routes the chooser's negative button to the session's onCancel, the same path as cancelling the
 * dialog, so no picker starts.
 */
package chooser;

import android.content.DialogInterface;

import picker.PickerSession;

public final class ChooserNegativeListener implements DialogInterface.OnClickListener {
    public final PickerSession session;

    public ChooserNegativeListener(PickerSession session) {
        this.session = session;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        session.onCancel();
    }
}
