/*
 * Robolectric tests for MainActivity4, the frame gallery. Each RecyclerView item stacks the chosen
 * photo from BitmapStore under a frame drawable, and both are loaded through Glide. The test waits
 * until every item has both drawables, draws each item, and checks that the frame's border sits at
 * a corner with the green photo visible at the centre. Tapping a frame starts MainActivity2 with
 * that frame id. Change Photo returns home, and the offline dialog's positive button finishes the
 * activity.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import store.BitmapStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivity4Test {
    @After
    public void tearDown() {
        // Glide keeps a process-wide instance, which is torn down so that one test's requests and
        // caches do not reach the next.
        Glide.tearDown();
    }

    static MainActivity4 open() {
        return Robolectric.buildActivity(MainActivity4.class).setup().get();
    }

    /**
     * A position with no bound holder yet returns null, so loaded() treats it as not ready instead
     * of failing.
     */
    static View item(RecyclerView rv, int i) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    static boolean loaded(View v) {
        // An item counts as loaded only when both the photo view and the frame view hold a
        // drawable.
        return v != null && ((ImageView) v.findViewById(R.id.backg)).getDrawable() != null
                && ((ImageView) v.findViewById(R.id.imageframe)).getDrawable() != null;
    }

    @Test
    public void framesDrawnOverPhotoTapOpensEditor() {
        Bitmap photo = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        BitmapStore.instance.backgroundBitmap = photo;
        MainActivity4 a = open();
        RecyclerView rv = a.recyclerView;
        int n = a.frames.length;
        // Glide decodes off the main thread, so the test polls until all n items are bound and
        // loaded.
        TestSupport.idleUntil(() -> {
            for (int i = 0; i < n; i++) if (!loaded(item(rv, i))) return false;
            return true;
        });
        for (int i = 0; i < n; i++) {
            View v = item(rv, i);
            Bitmap shot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(shot));
            // The frame's own top-left pixel is its border colour. The item's pixel at (2,2) must
            // match it, which shows the frame is drawn over the photo there.
            int border = BitmapFactory.decodeResource(a.getResources(), a.frames[i]).getPixel(0, 0);
            assertEquals(border, shot.getPixel(2, 2));
            assertEquals(Color.GREEN, shot.getPixel(v.getWidth() / 2, v.getHeight() / 2));
        }
        item(rv, 1).findViewById(R.id.imageframe).performClick();
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), editor.getComponent().getClassName());
        // The frame id travels as the "key" int extra; 0 is only the fallback used when the extra
        // is missing.
        assertEquals(a.frames[1], editor.getIntExtra("key", 0));
    }

    @Test
    public void changePhotoOpensHome() {
        MainActivity4 a = open();
        a.findViewById(R.id.changePhoto).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineCloseFinishes() {
        // Removing the network before open() makes the activity raise its offline dialog during
        // startup.
        TestSupport.offline(RuntimeEnvironment.getApplication());
        MainActivity4 a = open();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
