/*
 * Shows frame overlays in a RecyclerView, each drawn over the same background photo from
 * BitmapStore.instance.backgroundBitmap, and starts MainActivity2 with the chosen frame on a tap.
 * Every bind loads the background bitmap and then the frame drawable through Glide into the
 * holder's two image views. The frame request carries a ResourceSignature built from a per-package
 * version key and the current night-mode bits. The version key is cached in the static
 * VersionSignatures.packageKeys map, and backgroundView and frameView are adapter fields that each
 * creation and bind overwrite.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.Log;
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
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import signature.ResourceSignature;
import signature.VersionSignatures;
import store.BitmapStore;
import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity4;
import teltarix.bestapp.inc_congressphotoeditorandframes.R;

public final class FrameAdapter extends RecyclerView.Adapter {
    public final MainActivity4 activity;
    public ImageView backgroundView;
    public ImageView frameView;
    /**
     * Drawable resource ids, and FrameClickListener forwards the tapped id to MainActivity2.
     */
    public final int[] frames;
    public final LayoutInflater inflater;

    public final class FrameHolder extends RecyclerView.ViewHolder {
        @SuppressLint("WrongViewCast")
        public FrameHolder(View view) {
            super(view);
            frameView = view.findViewById(R.id.imageframe);
            backgroundView = view.findViewById(R.id.backg);
        }
    }

    public FrameAdapter(MainActivity4 activity, int[] frames) {
        this.activity = activity;
        this.frames = frames;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.viewframe, parent, false);
        return new FrameHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FrameHolder frameHolder = (FrameHolder) holder;
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.item_animation_from_bottom_scale);
        frameHolder.itemView.startAnimation(animation);
        // Load into the views of the holder being bound, not the last created one
        frameView = frameHolder.itemView.findViewById(R.id.imageframe);
        backgroundView = frameHolder.itemView.findViewById(R.id.backg);
        RequestManager backgroundManager = Glide.with(activity);
        // Every item loads this same shared bitmap, so a change to it appears only as items are
        // rebound.
        Bitmap backgroundBitmap = BitmapStore.instance.backgroundBitmap;
        RequestBuilder backgroundBuilder = backgroundManager.asDrawable()
                .load(backgroundBitmap);
        // AUTOMATIC lets Glide decide from the data source what to keep in its disk cache.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        backgroundBuilder.apply(requestOptions).into(backgroundView);
        RequestManager requestManager = Glide.with(activity);
        // Boxed so that Glide's load(Integer) overload is chosen, which treats the value as a
        // resource id.
        Integer frameResId = frames[position];
        RequestBuilder frameRequest = requestManager.asDrawable();
        RequestBuilder frameImageRequest = frameRequest.load(frameResId);
        // Signature built from the app version and the current night mode
        Context frameContext = activity;
        String packageName = frameContext.getPackageName();
        ConcurrentHashMap<String, Key> keyCache = VersionSignatures.packageKeys;
        // The package key is computed only on a cache miss, so getPackageInfo usually runs once
        // per package for the whole process.
        Key versionKey = keyCache.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = frameContext.getPackageManager().getPackageInfo(frameContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + frameContext.getPackageName(), e);
                packageInfo = null;
            }
            // When the package info can't be read, a random UUID is used instead of the version
            // code, so the key matches no earlier cache entry, and once cached it stays for the
            // life of the process.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();

            ObjectKey newKey = new ObjectKey(version);
            // putIfAbsent returns the key another thread stored first, or null if this one went
            // in, so every caller ends up with the single stored key.
            versionKey = keyCache.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }

        // For example, uiMode 0x21 gives 0x20 (night) and 0x11 gives
        // 0x10 (not night). Switching night mode therefore changes the signature and misses cached
        // frames.
        int nightMode = frameContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        ResourceSignature resourceSignature = new ResourceSignature(nightMode, versionKey);
        frameImageRequest.apply(new RequestOptions().signature(resourceSignature)).into(frameView);
        // A new listener per bind captures this position.
        frameView.setOnClickListener(new FrameClickListener(this, position));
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
        return frames.length;
    }
}
