/*
 * Click handler that turns off edit mode on StickerAdapter's shared current sticker, which must
 * already be non-null.
 */
package app.editor;

import android.view.View;

public final class StickerDeselectListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        StickerAdapter.sticker.setInEdit(false);
    }
}
