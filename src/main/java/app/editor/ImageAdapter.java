/*
 * Shows one item per image resource id in the given array. Each holder is inflated from the
 * viewover layout, and each bind plays the bottom-scale entry animation, sets that position's
 * image and attaches a new AlphaSetupClickListener built from this adapter and the position. The
 * activity, seek bar and image view passed to the constructor are kept as public fields alongside
 * the array.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;
import teltarix.bestapp.inc_congressphotoeditorandframes.R;

public final class ImageAdapter extends RecyclerView.Adapter {
    public final MainActivity2 activity;
    public final LayoutInflater inflater;
    public final SeekBar seekBar;
    public final ImageView imageView;

    @Override
    public final long getItemId(int position) {
        return position;
    }

    public final int[] images;

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the position it
     * was created for.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final int getItemCount() {
        return images.length;
    }

    public ImageAdapter(MainActivity2 mainActivity2, int[] array, ImageView view ,SeekBar seekBar1) {
        activity = mainActivity2;
        seekBar=seekBar1;
        images = array;
        imageView=view;
        inflater = LayoutInflater.from(mainActivity2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.viewover, parent, false);
        return new ImageHolder(inflate);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ImageHolder. A fresh listener is
     * made on every bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.item_animation_from_bottom_scale));
        imageHolder.imageView.setImageResource(images[position]);
        imageHolder.imageView.setOnClickListener(new AlphaSetupClickListener(this,position));
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        @SuppressLint({"WrongViewCast"})
        public ImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_gvover);
        }
    }
}
