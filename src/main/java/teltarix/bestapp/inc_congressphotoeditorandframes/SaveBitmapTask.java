package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.graphics.Bitmap;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Deferred save: onAdDismissedFullScreenContent() hands the stored bitmap to MainActivity2.saveBitmap, which writes it to DCIM
 * as a JPEG.
 */
public final class SaveBitmapTask extends FullScreenContentCallback {
    public final MainActivity2 activity;
    public final Bitmap bitmap;

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.saveBitmap(bitmap);
    }

    public SaveBitmapTask(MainActivity2 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }
}
