/*
 * Shows image file paths as animated thumbnails in a RecyclerView, each loaded from its path
 * through Glide, and starts MainActivity6 when one is tapped. onCreateViewHolder inflates the item
 * layout, and onBindViewHolder animates the item, loads paths[position] into its image view and
 * attaches an AlbumItemClickListener carrying that position. The albumImage field is shared by all
 * holders and is overwritten on every holder creation and every bind.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity5;
import teltarix.bestapp.inc_congressphotoeditorandframes.R;

public final class AlbumAdapter extends RecyclerView.Adapter {
    /**
     * Serves as the Context for inflation, animation and Glide, and AlbumItemClickListener reads
     * it to start the next activity.
     */
    public final MainActivity5 activity;
    public ImageView albumImage;
    /**
     * Held as passed in by the constructor, so changes the caller makes to this list show up on
     * later binds.
     */
    public final ArrayList<String> paths;

    public final class AlbumHolder extends RecyclerView.ViewHolder {
        @SuppressLint("WrongViewCast")
        public AlbumHolder(View view) {
            super(view);
            // Writes the adapter-wide field, not a per-holder field, so the value is replaced
            // again on the next creation or bind.
            albumImage = view.findViewById(R.id.imagealbum);
        }
    }

    public AlbumAdapter(MainActivity5 activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.recyclerviewalbum, parent, false);
        return new AlbumHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AlbumHolder albumHolder = (AlbumHolder) holder;
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.item_animation_from_bottom_scale);
        albumHolder.itemView.startAnimation(animation);
        // Load into the view of the holder being bound, not the last created one
        albumImage = albumHolder.itemView.findViewById(R.id.imagealbum);
        RequestManager requestManager = Glide.with(activity);
        // Throws IndexOutOfBoundsException if the list shrank without the adapter being notified.
        String imagePath = paths.get(position);
        RequestBuilder request = requestManager.asDrawable();
        RequestBuilder loadRequest = request.load(imagePath);
        loadRequest.into(albumImage);
        // A new listener is created per bind and captures this position.
        albumImage.setOnClickListener(new AlbumItemClickListener(this, position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }
}
