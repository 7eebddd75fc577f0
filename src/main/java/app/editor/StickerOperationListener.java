/*
 * Callbacks for a single StickerView: delete removes it from MainActivity2's static frame layout,
 * edit does nothing, and select moves edit mode from StickerAdapter's shared current sticker to
 * the selected view.
 */
package app.editor;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

public final class StickerOperationListener implements StickerView.StickerOperationCallback {
    public final StickerView sticker;

    @Override
    public final void onDelete() {
        MainActivity2.frameLayout.removeView(sticker);
    }

    @Override
    public final void onEdit() {
    }

    @Override
    public final void onSelect(StickerView stickerView) {
        StickerAdapter.sticker.setInEdit(false);
        StickerAdapter.sticker = stickerView;
        stickerView.setInEdit(true);
    }

    public StickerOperationListener(StickerView stickerView) {
        sticker = stickerView;
    }
}
