/*
 * Takes no action when the chooser dialog is dismissed.
 */
package chooser;

import android.content.DialogInterface;

public final class ChooserDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
