/*
 * Shows one item per sticker drawable id in the given array, each inflated from the viewsticker
 * layout with the bottom-scale entry animation. Tapping an item's frame runs
 * StickerItemClickListener, which reads the id, the activity and the button from this adapter. The
 * static sticker field holds the one sticker in edit mode and is shared with
 * StickerItemClickListener, StickerOperationListener and StickerDeselectListener.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;
import teltarix.bestapp.inc_congressphotoeditorandframes.R;

public final class StickerAdapter extends RecyclerView.Adapter {
    /**
     * Starts null. StickerItemClickListener and StickerOperationListener.onSelect replace it, and
     * StickerDeselectListener reads it.
     */
    public static StickerView sticker;

    public final MainActivity2 activity;
    public final LayoutInflater inflater;
    public ImageView stickerImage;
    public FrameLayout stickerFrame;
    public final Button button;
    public final int[] stickers;

    /**
     * Every item reports id 0, so ids cannot tell items apart.
     */
    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    /**
     * Each position is its own view type, so a holder is only reused for the position it was made
     * for.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final int getItemCount() {
        return stickers.length;
    }

    public StickerAdapter(MainActivity2 activity, int[] stickers, Button button) {
        this.activity = activity;
        this.stickers = stickers;
        this.button = button;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerHolder(this.inflater.inflate(R.layout.viewsticker, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        StickerHolder stickerHolder = (StickerHolder) holder;
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.item_animation_from_bottom_scale));
        stickerHolder.image.setImageResource(stickers[position]);
        // The position is captured at bind time, and stickers[position] is read only when the item is
        // clicked.
        stickerHolder.frame.setOnClickListener(new StickerItemClickListener(this, position));
    }

    /**
     * Inner rather than static because its constructor writes the adapter's stickerImage and
     * stickerFrame fields.
     */
    public final class StickerHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final FrameLayout frame;

        @SuppressLint({"WrongViewCast"})
        public StickerHolder(View view) {
            super(view);
            stickerImage = view.findViewById(R.id.stickerss);
            stickerFrame = view.findViewById(R.id.frame);
            // Each holder keeps its own views; the adapter fields only track the latest one.
            image = stickerImage;
            frame = stickerFrame;
        }
    }
}
