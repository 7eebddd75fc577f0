/*
 * Robolectric tests of the editor screen MainActivity2, each opened through open() with a
 * one-pixel green photo in ImageStore and frame1 as the frame. Helpers send synthetic touches with
 * several pointers to the static frameLayout, tap rows of the panel lists, and read sticker points
 * through the sticker's matrix. The tests cover dragging and pinching the photo, panel toggling,
 * panel items and their clear buttons, sticker editing, saving to DCIM, the shortcut row, the ad
 * path and the offline dialog. Static sticker fields are cleared after each test because they
 * outlive the activity.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import ads.FullScreenAd;
import app.editor.StickerAdapter;
import app.editor.StickerView;
import images.ImageStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    MainActivity2 a;

    MainActivity2 open() throws Exception {
        TestSupport.resetFileProvider();
        // ImageStore.current is static, so each test sets its own photo; its green is what the
        // save test later looks for in the JPEG.
        ImageStore.current = new ImageStore(Bitmap.createBitmap(new int[]{Color.GREEN}, 1, 1, Bitmap.Config.ARGB_8888));
        // The frame is passed as a drawable id under the extra name key.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class).putExtra("key", R.drawable.frame1);
        return a = Robolectric.buildActivity(MainActivity2.class, i).setup().get();
    }

    @After
    public void tearDown() {
        // These static fields keep views of the finished activity; clearing them stops one test's
        // sticker from reaching the next test.
        StickerAdapter.sticker = null;
        MainActivity3.currentSticker = null;
    }

    void click(int id) {
        a.findViewById(id).performClick();
        // Idling after the tap runs the work the click posted before the caller asserts anything.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the given child view of row p of the list. */
    void item(RecyclerView list, int p, int id) {
        idle();
        // findViewHolderForAdapterPosition returns null for an unbound row, so callers scroll
        // first when row p may be off screen.
        list.findViewHolderForAdapterPosition(p).itemView.findViewById(id).performClick();
        idle();
    }

    /** Sends one touch with pointers at x0,y0,x1,y1... to the frame. */
    boolean touch(int action, float... xy) {
        // xy holds x,y pairs, so n is the pointer count; an odd trailing value is dropped.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int k = 0; k < n; k++) {
            pp[k] = new MotionEvent.PointerProperties();
            // Pointer ids equal their indexes, so the second pair is pointer 1, which matches the
            // pointer index the pinch puts into POINTER_DOWN.
            pp[k].id = k;
            pc[k] = new MotionEvent.PointerCoords();
            pc[k].x = xy[2 * k];
            pc[k].y = xy[2 * k + 1];
        }
        // The event goes to the frame's own dispatch, which passes it to whichever child takes it,
        // as a real finger would.
        return MainActivity2.frameLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * One down, one move and one up; a drag whose start equals its end acts as a plain tap.
     */
    void drag(float x, float y, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x2, y2);
        touch(MotionEvent.ACTION_UP, x2, y2);
        idle();
    }

    static float[] corners(StickerView s) {
        // Maps the bitmap's top-left corner, bottom-right corner and centre through the sticker
        // matrix, giving screen points at indexes 0-1, 2-3 and 4-5.
        float w = s.bitmap.getWidth(), h = s.bitmap.getHeight();
        float[] p = {0, 0, w, h, w / 2, h / 2};
        s.matrix.mapPoints(p);
        return p;
    }

    static float[] values(Matrix m) {
        float[] v = new float[9];
        m.getValues(v);
        return v;
    }

    static boolean empty(ImageView v) {
        // A missing drawable and a BitmapDrawable without a bitmap both count as empty; the cast
        // expects any drawable here to be a BitmapDrawable.
        return v.getDrawable() == null || ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap() == null;
    }

    File[] saved() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/" + a.getString(R.string.app_name));
        File[] files = dir.listFiles();
        // A folder that does not exist yet counts as holding no files.
        return files == null ? new File[0] : files;
    }

    @Test
    public void framePhotoAndDragPinch() throws Exception {
        open();
        assertNotNull(MainActivity2.imageView1.getDrawable());
        assertSame(ImageStore.current.bitmap, ((android.graphics.drawable.BitmapDrawable) a.overlayImage.getDrawable()).getBitmap());
        float tx = values(a.overlayImage.getImageMatrix())[Matrix.MTRANS_X];
        drag(100, 100, 130, 100);
        // A 30-pixel drag to the right must add 30 to the photo's x translation, within half a
        // pixel.
        assertEquals(tx + 30, values(a.overlayImage.getImageMatrix())[Matrix.MTRANS_X], 0.5);
        float scale = values(a.overlayImage.getImageMatrix())[Matrix.MSCALE_X];
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // The second finger lands 50 pixels from the first; moving it to 100 pixels away doubles
        // the distance, so the x scale must double.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 150, 100);
        touch(MotionEvent.ACTION_MOVE, 100, 100, 200, 100);
        assertEquals(scale * 2, values(a.overlayImage.getImageMatrix())[Matrix.MSCALE_X], 0.01);
    }

    @Test
    public void eachToolOpensItsPanelOnly() throws Exception {
        open();
        // Buttons and panels pair by index: button7 with seekLayout, button11 with the overlay
        // list, and so on.
        int[] buttons = {R.id.button1, R.id.button2, R.id.button4, R.id.button6, R.id.button7, R.id.button11, R.id.button10, R.id.button9};
        View[] panels = {a.recyclerView1, a.recyclerView2, a.recyclerView3, a.recyclerView4, a.seekLayout,
                a.overlayRecyclerView, a.recyclerView10, a.recyclerView0};
        for (int i = 0; i < buttons.length; i++) {
            // The tested panel starts hidden and every other panel shown, so one click must open
            // its own panel and close the rest.
            for (int k = 0; k < panels.length; k++) panels[k].setVisibility(k == i ? View.GONE : View.VISIBLE);
            click(buttons[i]);
            for (int k = 0; k < panels.length; k++) assertEquals(i + "/" + k, k == i, panels[k].isShown());
            // A second tap on the same button closes its panel, and frameLayout2 must stay gone
            // either way.
            click(buttons[i]);
            assertFalse(panels[i].isShown());
            assertEquals(View.GONE, a.frameLayout2.getVisibility());
        }
        // the overlay panel's seek bar pulse stops when the panel closes, also one that another
        // panel hid before the overlay panel opened again
        ShadowChoreographer.setPaused(true); // frames follow the clock
        // button11 opens the overlay panel, button1 hides it, button11 opens it again and button11
        // closes it.
        for (int id : new int[]{R.id.button11, R.id.button1, R.id.button11, R.id.button11}) click(id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // animators take their start
        // With the choreographer paused, frames come only from the looper clock, so two reads 500
        // ms apart differ if any animator is still running.
        int color = ((ColorDrawable) a.seekBar2.getBackground()).getColor();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(color, ((ColorDrawable) a.seekBar2.getBackground()).getColor());
    }

    @Test
    public void panelItemsSetAndXClears() throws Exception {
        open();
        // Each row holds the tool button, its list, the image an item fills and the button that
        // clears that image.
        Object[][] frames = {{R.id.button1, a.recyclerView1, a.imageView0, R.id.btn3d},
                {R.id.button2, a.recyclerView2, a.imageView2, R.id.btnother},
                {R.id.button4, a.recyclerView3, a.imageView3, R.id.btncontrol}};
        for (Object[] f : frames) {
            click((int) f[0]);
            item((RecyclerView) f[1], 1, R.id.iv_frm);
            assertNotNull(((ImageView) f[2]).getDrawable());
            click((int) f[3]);
            assertTrue(empty((ImageView) f[2]));
        }
        click(R.id.button6);
        java.util.Set<Object> filters = new java.util.HashSet<>();
        // Scrolling first binds row p; each of the 20 rows must give a different colour filter, so
        // the set ends with 20 values.
        for (int p = 0; p < 20; p++) {
            a.recyclerView4.scrollToPosition(p);
            item(a.recyclerView4, p, R.id.iv_gvover);
            filters.add(a.overlayImage.getColorFilter());
        }
        assertEquals(20, filters.size());
        click(R.id.btnglare);
        // btnglare takes the filter off again.
        assertNull(a.overlayImage.getColorFilter());

        click(R.id.button11);
        item(a.overlayRecyclerView, 2, R.id.iv_gvover);
        for (int act : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The bar is pressed at x=5 and dragged to half its width; the down event is the one
            // with action 0.
            a.seekBar2.dispatchTouchEvent(MotionEvent.obtain(0, 0, act, act == 0 ? 5 : a.seekBar2.getWidth() / 2f, 5, 0));
        }
        assertNotNull(a.imageView4.getDrawable());
        assertTrue(a.seekBar2.getProgress() > 50);
        // The progress must equal the overlay image's alpha, so the bar value is used as the alpha
        // directly.
        assertEquals(a.seekBar2.getProgress(), a.imageView4.getImageAlpha());
        click(R.id.btnover);
        assertTrue(empty(a.imageView4));

        click(R.id.button7);
        a.brightnessSeekBar.setProgress(128);
        // Brightness 128 must become white at alpha 128, drawn SRC_OVER, so the progress maps
        // straight to the alpha of white.
        assertEquals(new android.graphics.PorterDuffColorFilter(Color.argb(128, 255, 255, 255), android.graphics.PorterDuff.Mode.SRC_OVER),
                a.overlayImage.getColorFilter());
    }

    @Test
    public void stickersMoveScaleSelectDelete() throws Exception {
        open();
        click(R.id.button10);
        item(a.recyclerView10, 0, R.id.frame);
        // The new sticker is the frame's last child and starts in edit mode.
        StickerView s1 = (StickerView) MainActivity2.frameLayout.getChildAt(MainActivity2.frameLayout.getChildCount() - 1);
        assertTrue(s1.inEdit);
        float[] c = corners(s1);
        // Dragging the centre 80 pixels left must move the mapped centre by 80.
        drag(c[4], c[5], c[4] - 80, c[5]);
        assertEquals(c[4] - 80, corners(s1)[4], 0.5);
        c = corners(s1);
        double size = Math.hypot(c[2] - c[0], c[3] - c[1]);
        // Dragging the bottom-right corner by (20, 30) must lengthen the diagonal by more than 10
        // pixels and leave a skew term in the matrix, since the corner also turns the sticker.
        drag(c[2], c[3], c[2] + 20, c[3] + 30);
        c = corners(s1);
        assertTrue(Math.hypot(c[2] - c[0], c[3] - c[1]) > size + 10);
        assertNotEquals(0, values(s1.matrix)[Matrix.MSKEW_X], 0.01); // and turned
        click(R.id.button9);
        item(a.recyclerView0, 0, R.id.frame);
        // Adding a second sticker puts it in edit mode and takes edit mode away from the first.
        StickerView s2 = (StickerView) MainActivity2.frameLayout.getChildAt(MainActivity2.frameLayout.getChildCount() - 1);
        assertTrue(s2.inEdit);
        assertFalse(s1.inEdit);
        // c holds s1's points after the resize, so a tap on its centre lands on s1 and selects it
        // again.
        drag(c[4], c[5], c[4], c[5]); // touch s1 again
        assertTrue(s1.inEdit);
        assertFalse(s2.inEdit);
        click(R.id.btnclose1);
        assertFalse(s1.inEdit);
        drag(c[4], c[5], c[4], c[5]); // back in edit, for the delete corner
        int n = MainActivity2.frameLayout.getChildCount();
        c = corners(s1);
        // In edit mode the mapped top-left corner is the delete corner; a tap there must remove s1
        // and detach it.
        drag(c[0], c[1], c[0], c[1]);
        assertEquals(n - 1, MainActivity2.frameLayout.getChildCount());
        assertNull(s1.getParent());
    }

    @Test
    public void textOpensTextScreen() throws Exception {
        open();
        click(R.id.button8);
        // button8 must start the text screen.
        assertEquals(MainActivity3.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveWritesJpegAndShowsShortcuts() throws Exception {
        open();
        click(R.id.button10);
        item(a.recyclerView10, 0, R.id.frame);
        click(R.id.button5);
        // After the save the sticker must be out of edit mode, the toast shown and exactly one
        // PhotosN.jpg written.
        assertFalse(StickerAdapter.sticker.inEdit);
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        File[] files = saved();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("Photos\\d+\\.jpg"));
        byte[] jpeg = java.nio.file.Files.readAllBytes(files[0].toPath());
        Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The JPEG must be as wide as the frame, and the pixel a quarter across and halfway down
        // must be green, the one-pixel photo scaled up inside the frame.
        assertEquals(MainActivity2.frameLayout.getWidth(), b.getWidth());
        int px = b.getPixel(b.getWidth() / 4, b.getHeight() / 2); // the photo, inside the frame
        assertTrue(Color.green(px) > 200 && Color.red(px) < 60);
        // After a save the tool buttons give way to the shortcut row.
        assertFalse(a.buttonsLayout.isShown());
        assertTrue(a.shortcutLayout.isShown());
        // with every name from Photos0 to Photos9999 taken, a save still replaces none of them
        for (int n = 0; n < 10000; n++) new File(files[0].getParentFile(), "Photos" + n + ".jpg").createNewFile();
        // edit1 brings the tool buttons back so button5 can be tapped again.
        click(R.id.edit1);
        click(R.id.button5);
        // The first save's name lies between Photos0 and Photos9999, so the fillers add 9,999 new
        // files and the second save brings the count to 10,001; createNewFile leaves the first
        // file's bytes as they were.
        assertEquals(10001, saved().length);
        assertArrayEquals(jpeg, java.nio.file.Files.readAllBytes(files[0].toPath()));
    }

    @Test
    public void shortcutRow() throws Exception {
        open();
        click(R.id.button5);
        click(R.id.shares);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The image must go out as a content URI with the package's .provider authority, backed by
        // a non-empty share.png in the external cache folder.
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(a.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("share.png"));
        assertTrue(new File(a.getExternalCacheDir(), "share.png").length() > 0);
        click(R.id.album1);
        assertEquals(MainActivity5.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(R.id.home1);
        // home1 must start the home screen, and edit1 must swap the shortcut row back for the tool
        // buttons.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(R.id.edit1);
        assertTrue(a.buttonsLayout.isShown());
        assertFalse(a.shortcutLayout.isShown());
    }

    @Test
    public void interstitialRunsTaskWhenClosed() throws Exception {
        open();
        // With an ad set, a tap saves or starts nothing at once; the work happens only once the
        // main looper idles.
        a.interstitialAd = new FullScreenAd();
        a.findViewById(R.id.button5).performClick();
        assertEquals(0, saved().length);
        idle();
        assertEquals(1, saved().length);
        a.findViewById(R.id.album1).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        idle();
        assertEquals(MainActivity5.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineDialogCloseFinishes() throws Exception {
        // Offline is set on the application before open, so the dialog is shown during setup; its
        // title and its positive button are then checked.
        TestSupport.offline(RuntimeEnvironment.getApplication());
        open();
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Problem", shadowOf(d).getTitle().toString());
        d.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
