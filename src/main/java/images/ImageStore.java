package images;

import android.graphics.Bitmap;

/**
 * The chosen photo that the editor puts behind its frame.
 */
public final class ImageStore {
    public static ImageStore current;

    public final Bitmap bitmap;

    public ImageStore(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
