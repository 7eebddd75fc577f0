package teltarix.bestapp.inc_congressphotoeditorandframes;

import app.editor.StickerView;

/** StickerOperationListener for text stickers: edit mode follows MainActivity3.currentSticker. */
public final class StickerEditTask implements StickerView.StickerOperationCallback {
    public final StickerView sticker;

    public StickerEditTask(StickerView stickerView) {
        sticker = stickerView;
    }

    @Override
    public void onDelete() {
        // Removes the sticker this task was built for, which may not be the current one.
        MainActivity2.frameLayout.removeView(sticker);
    }

    @Override
    public void onEdit() {
    }

    @Override
    public void onSelect(StickerView stickerView) {
        MainActivity3.currentSticker.setInEdit(false);
        MainActivity3.currentSticker = stickerView;
        stickerView.setInEdit(true);
    }
}
