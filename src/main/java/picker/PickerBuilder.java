package picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import provider.ImageSource;

/**
 * Starts the camera or the gallery for a result, then turns what comes back into a bitmap within
 * the limits set on the builder.
 */
public final class PickerBuilder {
    /**
     * The builder that started the last pick, and its cache file: the camera writes into it, and
     * the finished JPEG of either source is written to it. Static, so onActivityResult can reach
     * them.
     */
    public static PickerBuilder current;
    public static File file;

    public final Activity activity;
    public boolean crop;
    public long maxSize;
    public int maxWidth;
    public int maxHeight;
    public ImageSource provider = ImageSource.BOTH;

    public PickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void start(int requestCode) {
        current = this;
        file = new File(activity.getCacheDir(), "picked.jpg");
        Intent intent;
        if (provider == ImageSource.CAMERA) {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Finishes the last pick with the result Intent: decodes the image (gallery: data's Uri;
     * camera: the kept file), centre-crops it to the maxWidth:maxHeight shape when crop is set,
     * scales it down to fit maxWidth x maxHeight and writes it as a JPEG of at most maxSize bytes,
     * lowering the quality in steps of 10. Returns null when the image cannot be read.
     */
    public static Bitmap finish(Intent data) {
        PickerBuilder builder = current;
        try {
            InputStream in = builder.provider == ImageSource.CAMERA ? new FileInputStream(file)
                    : builder.activity.getContentResolver().openInputStream(data.getData());
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (builder.crop) {
                // Keep the middle part with the width:height shape of the limits.
                int cw = w;
                int ch = h;
                if ((long) w * builder.maxHeight > (long) h * builder.maxWidth) {
                    cw = (int) ((long) h * builder.maxWidth / builder.maxHeight);
                } else {
                    ch = (int) ((long) w * builder.maxHeight / builder.maxWidth);
                }
                bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
                w = cw;
                h = ch;
            }
            if (w > builder.maxWidth || h > builder.maxHeight) {
                float scale = Math.min((float) builder.maxWidth / w, (float) builder.maxHeight / h);
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
            }
            int quality = 100;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            while (out.size() > builder.maxSize && quality > 10) {
                quality -= 10;
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            FileOutputStream fileOut = new FileOutputStream(file);
            out.writeTo(fileOut);
            fileOut.close();
            return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
