/*
 * Adds a new sticker for the clicked list position. A StickerView showing
 * adapter.stickers[position] is added full-size to MainActivity2.frameLayout and becomes the
 * shared StickerAdapter.sticker in edit mode. It gets an operation listener bound to itself, and
 * the adapter's button is set to end editing.
 */
package app.editor;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.view.View;
import android.widget.RelativeLayout;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

public final class StickerSelectListener implements View.OnClickListener {

    public final StickerAdapter adapter;
    public final int position;

    public StickerSelectListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int resId = this.adapter.stickers[this.position];

        final StickerView stickerView = new StickerView(this.adapter.activity);
        stickerView.setImageResource(resId);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);

        MainActivity2.frameLayout.addView(stickerView, params);

        // The previous sticker leaves edit mode before the shared reference is replaced, because
        // afterwards this code can no longer reach it; it stays in the layout.
        if (StickerAdapter.sticker != null) {
            StickerAdapter.sticker.setInEdit(false);
        }

        StickerAdapter.sticker = stickerView;
        stickerView.setInEdit(true);

        stickerView.setOperationListener(new StickerOperationListener(stickerView));

        // Replaces any earlier listener on button.
        adapter.button.setOnClickListener(new ClearEditClickListener());
    }
}
