/*
 * Shows a palette of color resources as tappable swatches in a RecyclerView. Each bind animates
 * the item, resolves colors[position] to a color value, paints the swatch background with it, and
 * attaches a ColorClickListener that receives that value and the constant 1.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity3;
import teltarix.bestapp.inc_congressphotoeditorandframes.R;

public final class ColorAdapter extends RecyclerView.Adapter {
    public final MainActivity3 activity;
    /**
     * Holds color resource ids rather than color values, and onBindViewHolder resolves each one
     * through the activity's resources.
     */
    public final int[] colors;
    public final EditText editText;
    /**
     * Created once from the activity and reused for every holder.
     */
    public final LayoutInflater inflater;

    /**
     * Unlike the album and frame holders, this static holder keeps its own reference to the swatch
     * instead of writing an adapter field.
     */
    public static final class ColorHolder extends RecyclerView.ViewHolder {
        public final TextView colorLabel;

        @SuppressLint("WrongViewCast")
        public ColorHolder(View view) {
            super(view);
            colorLabel = view.findViewById(R.id.color);
        }
    }

    public ColorAdapter(MainActivity3 activity, int[] colors, EditText editText) {
        this.activity = activity;
        this.colors = colors;
        this.editText = editText;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view5, parent, false);
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorHolder colorHolder = (ColorHolder) holder;
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.item_animation_from_bottom_scale);
        colorHolder.itemView.startAnimation(animation);
        // getColor throws Resources.NotFoundException if an entry is not a color resource.
        int color = activity.getResources().getColor(colors[position]);
        View colorView = colorHolder.colorLabel;
        colorView.setBackgroundColor(color);
        colorView.setOnClickListener(new ColorClickListener(this, color, 1));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
