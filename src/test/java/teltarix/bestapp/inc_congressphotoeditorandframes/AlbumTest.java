/*
 * Robolectric tests of the album and viewer screens. The first test builds the album before any
 * JPEG exists. It then writes two JPEGs of different widths into DCIM/<app_name> and checks that a
 * new album lists both paths and shows both thumbnails. Tapping a row must open the viewer with
 * that photo. The second test checks that each screen finishes when the positive button of the
 * offline dialog is pressed.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import app.editor.AlbumAdapter;
import base.ActivityHost;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @After
    public void tearDown() {
        // Glide keeps one instance for the whole process; tearing it down after each test stops
        // its caches and threads from carrying over into the next test's application.
        Glide.tearDown();
    }

    @Test
    public void albumListsSavedJpegsTapOpensViewer() throws Exception {
        // This album is built before the JPEGs are written, so its adapter must have zero items.
        MainActivity5 empty = Robolectric.buildActivity(MainActivity5.class).setup().get();
        RecyclerView emptyList = empty.findViewById(R.id.recyclerViewAlbum);
        assertEquals(0, emptyList.getAdapter().getItemCount());

        File dir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM + "/" + empty.getString(R.string.app_name));
        dir.mkdirs();
        File a = new File(dir, "Photos1.jpg"), b = new File(dir, "Photos2.jpg");
        for (File f : new File[]{a, b}) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                // The widths 40 and 60 tell the two files apart, since the viewer's bitmap width
                // later shows which file was opened.
                Bitmap.createBitmap(f == a ? 40 : 60, 30, Bitmap.Config.ARGB_8888)
                        .compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }

        // A second album is needed because MainActivity5 reads the folder only in onCreate.
        MainActivity5 album = Robolectric.buildActivity(MainActivity5.class).setup().get();
        RecyclerView list = album.findViewById(R.id.recyclerViewAlbum);
        AlbumAdapter adapter = (AlbumAdapter) list.getAdapter();
        // The paths are compared as sets because listFiles gives no fixed order.
        assertEquals(new HashSet<>(Arrays.asList(a.getPath(), b.getPath())), new HashSet<>(adapter.paths));
        // The thumbnails can arrive after the list is laid out, so the test idles until both rows
        // exist and both hold a drawable.
        TestSupport.idleUntil(() -> list.getChildCount() == 2
                && ((ImageView) list.getChildAt(0)).getDrawable() != null
                && ((ImageView) list.getChildAt(1)).getDrawable() != null);

        list.getChildAt(0).performClick();
        // The intent the tap started is reused to build the viewer, as the real start would.
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(MainActivity6.class.getName(), next.getComponent().getClassName());
        MainActivity6 viewer = Robolectric.buildActivity(MainActivity6.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        // The path the adapter holds first decides the expected width: 40 if it is Photos1.jpg,
        // otherwise 60 for Photos2.jpg.
        assertEquals(adapter.paths.get(0).equals(a.getPath()) ? 40 : 60, shown.getWidth());
    }

    @Test
    public void albumAndViewerOfflineCloseFinishes() {
        for (Class<? extends ActivityHost> screen : Arrays.asList(MainActivity5.class, MainActivity6.class)) {
            ActivityController<? extends ActivityHost> c = Robolectric.buildActivity(screen);
            // Offline is set on the activity before setup, so checkConnection in onCreate already
            // sees no connection and shows its dialog.
            TestSupport.offline(c.get());
            ActivityHost activity = c.setup().get();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Work the button posts runs only when the main looper idles, so the finishing check
            // comes after it.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }
}
