package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import androidx.fragment.app.s_2;

/**
 * Deferred save: g() hands the stored bitmap to MainActivity2.saveBitmap, which writes it to DCIM
 * as a JPEG.
 */
public final class SaveBitmapTask extends s_2 {
    public final MainActivity2 activity;
    public final Bitmap bitmap;

    @Override
    public final void g() {
        FrameLayout frameLayout = MainActivity2.frameLayout;
        activity.saveBitmap(bitmap);
    }

    public SaveBitmapTask(MainActivity2 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }
}
