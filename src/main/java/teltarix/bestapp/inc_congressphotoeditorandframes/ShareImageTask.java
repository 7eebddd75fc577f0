/*
 * Captures what the static MainActivity2.frameLayout currently shows, once the ad closes or at
 * once when runAfterAd has no ad. It keeps the capture in activity.shareBitmap, writes it as a PNG
 * to the app's external cache, and sends it in an ACTION_SEND intent. The intent carries a
 * FileProvider content URI and a text giving the app name and store links.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareImageTask extends FullScreenContentCallback {
    public final MainActivity2 activity;

    public ShareImageTask(MainActivity2 activity) {
        this.activity = activity;
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        // The drawing cache must be enabled and built before getDrawingCache returns a bitmap of
        // the container and its children as drawn.
        MainActivity2.frameLayout.setDrawingCacheEnabled(true);
        MainActivity2.frameLayout.buildDrawingCache();
        MainActivity2.frameLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = MainActivity2.frameLayout.getDrawingCache();
        activity.shareBitmap = bitmap;

        try {
            // The name is fixed, so each share overwrites the share.png left by the previous one.
            File file = new File(activity.getApplicationContext().getExternalCacheDir(), File.separator + "share.png");
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // compress reports a failed write, such as a full storage, by returning false.
                if (!activity.shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    throw new IOException("PNG not written");
                }
                outputStream.flush();
            }
            // Makes the file readable by everyone, in addition to the read grant on the content
            // URI below.
            file.setReadable(true, false);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");
            String appLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            // Must equal the authority of a FileProvider the app registers. Otherwise
            // getUriForFile throws IllegalArgumentException and the catch below shows the failure
            // toast.
            String providerAuthorities = activity.getApplicationContext().getPackageName() + ".provider";
            String devLink = "https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.DeveloperName);
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, providerAuthorities, file));
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Created by :- " + activity.getResources().getString(R.string.app_name) + "\n" + appLink + "\n\nHighly trending apps by us...\n" + devLink);
            activity.startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Image Not Shared", Toast.LENGTH_SHORT).show();
        }
    }
}
