/*
 * Clicking takes the shared StickerAdapter.sticker out of edit mode; it must be non-null.
 */
package app.editor;

import android.view.View;

public final class ClearEditClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        StickerAdapter.sticker.setInEdit(false);
    }
}
