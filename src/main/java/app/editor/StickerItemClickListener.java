/*
 * On click, creates a StickerView for the sticker resource at the stored index and adds it to
 * MainActivity2's static frame layout, filling it. It then makes that view the shared current
 * sticker in edit mode, with a StickerOperationListener for its callbacks.
 */
package app.editor;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.view.View;
import android.widget.RelativeLayout;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

public final class StickerItemClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int index;

    public StickerItemClickListener(StickerAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int resId = adapter.stickers[index];
        StickerView stickerView = new StickerView(adapter.activity);
        stickerView.setImageResource(resId);
        // The sticker view fills the frame.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        MainActivity2.frameLayout.addView(stickerView, layoutParams);
        // The old current sticker leaves edit mode first, so at most one sticker is in edit mode.
        // On the first click this finds null and skips.
        StickerView previousSticker =  StickerAdapter.sticker;
        if (previousSticker != null) {
            previousSticker.setInEdit(false);
        }
        StickerAdapter.sticker = stickerView;
        stickerView.setInEdit(true);
        stickerView.setOperationListener(new StickerOperationListener(stickerView));
        adapter.button.setOnClickListener(new StickerDeselectListener());
    }
}
