package store;

import android.graphics.Bitmap;

/**
 * Bitmaps handed from one screen to the next.
 */
public final class BitmapStore {
    public static final BitmapStore instance = new BitmapStore();

    /** The album photo the viewer shows. */
    public Bitmap selectedBitmap;
    /** The chosen photo, drawn behind each frame of the frame list. */
    public Bitmap backgroundBitmap;
}
