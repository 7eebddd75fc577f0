/*
 * Binds one thumbnail per entry of filters, each drawn with the same tint that its tap gives the
 * editor's photo. filterFor builds that tint from the position alone, so thumbnail and photo
 * always agree, and the drawable in filters only sets the picture shown.
 */
package editor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;
import teltarix.bestapp.inc_congressphotoeditorandframes.R;

/**
 * Lists the filters; the items differ only by position. A tap on position p tints the photo
 * (overlayImage) with filter p.
 */
public final class FilterAdapter extends RecyclerView.Adapter {
    public final MainActivity2 activity;
    public final LayoutInflater inflater;
    public final int[] filters;

    public FilterAdapter(MainActivity2 activity, int[] filters) {
        this.activity = activity;
        this.filters = filters;
        this.inflater = LayoutInflater.from(activity);
    }

    /** Twenty hues 18 degrees apart, laid half-transparent over the picture. */
    static ColorFilter filterFor(int position) {
        // Alpha 110 of 255 keeps the photo visible through the tint; position 5 gives hue 90 with
        // 0.9 saturation at full brightness.
        int color = Color.HSVToColor(110, new float[]{position * 18f, 0.9f, 1f});
        // SRC_ATOP colours only where the image already has pixels, so transparent areas stay
        // clear.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final int getItemCount() {
        return filters.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterHolder(inflater.inflate(R.layout.viewover, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        ImageView imageView = ((FilterHolder) holder).imageView;
        // Runs again each time a row is rebound while scrolling.
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.item_animation_from_bottom_scale));
        imageView.setImageResource(filters[position]);
        // The thumbnail shows the filter it applies.
        imageView.setColorFilter(filterFor(position));
        // Each tap sets a new filter that replaces the previous one on the photo, so filters never
        // stack; the position used is the one bound here.
        imageView.setOnClickListener(v -> activity.overlayImage.setColorFilter(filterFor(position)));
    }

    public static final class FilterHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public FilterHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_gvover);
        }
    }
}
