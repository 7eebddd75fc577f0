/*
 * Shows a list of frame images from an array of drawable ids, one item per id, each inflated from
 * view1 with a bottom-scale entry animation. Binding loads the frame image into iv_frm, clears
 * iv_u and attaches a StickerImageClickListener that holds this adapter and the item position. The
 * frameView and previewView fields belong to the adapter, not to a holder, and each holder
 * creation and each bind rewrites them, so they point at the views of whichever item was handled
 * last.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;
import teltarix.bestapp.inc_congressphotoeditorandframes.R;

public final class FrameAdapter2 extends RecyclerView.Adapter {

    public final MainActivity2 activity;
    public final LayoutInflater inflater;
    public final int[] frameIds;

    public final ImageView overlayView;
    public ImageView frameView;
    public ImageView previewView;

    public FrameAdapter2(MainActivity2 context, int[] frameIds, ImageView overlayView) {
        this.activity = context;
        this.frameIds = frameIds;
        this.overlayView = overlayView;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.view1, parent, false);
        return new FrameHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        // The animation is loaded and started on every bind, so an item replays it each time it is
        // bound again.
        Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.item_animation_from_bottom_scale);

        holder.itemView.startAnimation(animation);
        // a recycled holder must use its own views, not the ones inflated last
        frameView = holder.itemView.findViewById(R.id.iv_frm);
        previewView = holder.itemView.findViewById(R.id.iv_u);

        previewView.setImageBitmap(null);

        frameView.setImageResource(frameIds[position]);
        frameView.setOnClickListener(new StickerImageClickListener(this, position));

    }

    @Override
    public final int getItemCount() {
        return this.frameIds.length;
    }

    /**
     * Returning the position gives every item its own view type, so RecyclerView never reuses one
     * item's holder for a different position.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    public final class FrameHolder extends RecyclerView.ViewHolder {

        @SuppressLint("WrongViewCast")
        public FrameHolder(View view) {
            super(view);
            frameView = view.findViewById(R.id.iv_frm);
            previewView = view.findViewById(R.id.iv_u);
        }
    }
}
