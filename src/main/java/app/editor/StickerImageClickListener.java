/*
 * Click handler that sets the adapter's overlay view to the frame resource found at the stored
 * index in the adapter's frameIds array.
 */
package app.editor;

import android.view.View;

public final class StickerImageClickListener implements View.OnClickListener {
    public final FrameAdapter2 adapter;
    public final int index;

    public StickerImageClickListener(FrameAdapter2 adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        adapter.overlayView.setImageResource(adapter.frameIds[index]);
    }
}
