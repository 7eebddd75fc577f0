/*
 * Handles the gallery choice in the source chooser: closes the dialog, then gives GALLERY to the
 * session, which starts the picker with request 2404.
 */
package chooser;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import picker.PickerSession;
import provider.ImageSource;

public final class GalleryOptionListener implements View.OnClickListener {
    public final PickerSession session;
    public final AlertDialog dialog;

    public GalleryOptionListener(PickerSession session, AlertDialog dialog) {
        this.session = session;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog is already gone when the gallery activity opens.
        dialog.dismiss();
        session.onSourceChosen(ImageSource.GALLERY);
    }
}
