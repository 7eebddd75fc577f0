/*
 * Robolectric tests for MainActivity, the home screen. setUp resets FileProvider's cache and the
 * shared image stores, then builds the activity. Choose Photo opens a dialog whose gallery and
 * camera options start an activity for result with request code 2404. A returned image is expected
 * to become a 1080x1080 bitmap, written to PickerBuilder.file at no more than 1 MiB. That one
 * bitmap object must be shared by ImageStore, BitmapStore and the preview. Other tests cover
 * PickerBuilder's crop-then-scale sizing, the frames, saved and share buttons, and closing the
 * offline dialog.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

import images.ImageStore;
import picker.PickerBuilder;
import provider.ImageSource;
import store.BitmapStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity a;

    @Before
    public void setUp() throws Exception {
        // This must run before the activity is built; otherwise the camera Uri could resolve
        // against a cache folder from an earlier test.
        TestSupport.resetFileProvider();
        ImageStore.current = null;
        BitmapStore.instance.backgroundBitmap = null;
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Noise: its JPEG at quality 100 and 1080x1080 is well over 1 MB.
    static Bitmap noise(int w, int h) {
        // A fixed seed makes the pixels repeatable, and OR-ing in 0xFF000000 forces every pixel
        // fully opaque.
        int[] px = new int[w * h];
        Random r = new Random(1);
        for (int i = 0; i < px.length; i++) px[i] = r.nextInt() | 0xFF000000;
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    static void write(Bitmap b, OutputStream out) throws Exception {
        b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // The stream is closed before the result is delivered, so the picker reads a complete
        // file.
        out.close();
    }

    /**
     * Returns the dialog opened by Choose Photo, after idling the looper and asserting it is
     * showing.
     */
    Dialog chooser() {
        a.findViewById(R.id.choosePhoto).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /**
     * Picking an option must dismiss the dialog and start exactly the next activity for result,
     * with request code 2404; the returned intent is the one it launched.
     */
    Intent choose(int option) {
        Dialog d = chooser();
        d.findViewById(option).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(d.isShowing());
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(2404, r.requestCode);
        return r.intent;
    }

    void shown(Bitmap before) {
        Bitmap b = ImageStore.current.bitmap;
        assertNotSame(before, b);
        assertEquals(1080, b.getWidth());
        assertEquals(1080, b.getHeight());
        // 1024 * 1024 = 1,048,576 bytes is the size ceiling the picker's saved file must meet.
        assertTrue(PickerBuilder.file.length() <= 1024 * 1024);
        assertSame(b, BitmapStore.instance.backgroundBitmap);
        assertSame(b, ((BitmapDrawable) a.preview.getDrawable()).getBitmap());
    }

    @Test
    public void choosePhoto() throws Exception {
        Intent gallery = choose(R.id.lytGalleryPick);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        File f = new File(a.getCacheDir(), "g.jpg");
        write(noise(2000, 1500), new FileOutputStream(f));
        // A 2000x1500 gallery image must still come out as a 1080x1080 square.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        shown(null);

        Bitmap before = ImageStore.current.bitmap;
        Intent camera = choose(R.id.lytCameraPick);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is handed a content Uri from the app's "<package>.provider" authority instead
        // of a raw file path.
        assertEquals(a.getPackageName() + ".provider", out.getAuthority());
        // The camera writes into the file behind that Uri.
        write(noise(1200, 2000), new FileOutputStream(PickerBuilder.file));
        // The camera result carries no data, so the activity must read the image from
        // PickerBuilder.file.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        shown(before);

        before = ImageStore.current.bitmap;
        ((androidx.appcompat.app.AlertDialog) chooser()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button closes the chooser without launching anything.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        // A cancelled gallery result must leave the earlier bitmap in both the store and the
        // preview.
        shadowOf(a).receiveResult(choose(R.id.lytGalleryPick), Activity.RESULT_CANCELED, null);
        assertSame(before, ImageStore.current.bitmap);
        assertSame(before, ((BitmapDrawable) a.preview.getDrawable()).getBitmap());
    }

    // Centre crop to the limits' shape, then scale; without crop only the scale.
    @Test
    public void cropKeepsTheMiddleInTheLimitsShape() throws Exception {
        // The source is a 1000x1000 red square with a green band over rows 250..749.
        Bitmap src = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.RED);
        int[] green = new int[1000 * 500];
        java.util.Arrays.fill(green, Color.GREEN);
        src.setPixels(green, 0, 1000, 0, 250, 1000, 500);
        File f = new File(a.getCacheDir(), "c.jpg");
        write(src, new FileOutputStream(f));
        // With crop, the 2:1 limit shape takes the centre 1000x500, which is all green, and scales
        // it to 400x200. Without crop, 1000x1000 only scales to fit 200 high, giving 200x200 with
        // red on top.
        for (boolean crop : new boolean[]{true, false}) {
            PickerBuilder p = new PickerBuilder(a);
            p.crop = crop;
            p.maxSize = 1024 * 1024;
            p.maxWidth = 400;
            p.maxHeight = 200;
            p.provider = ImageSource.GALLERY;
            // start(2404) fixes the options, and finish is then fed the result intent directly
            // instead of going through an activity result.
            p.start(2404);
            Bitmap b = PickerBuilder.finish(new Intent().setData(Uri.fromFile(f)));
            assertEquals(crop ? 400 : 200, b.getWidth());
            assertEquals(200, b.getHeight());
            int top = b.getPixel(b.getWidth() / 2, 3);
            assertTrue(crop ? Color.green(top) > 200 && Color.red(top) < 50 : Color.red(top) > 200);
        }
    }

    /**
     * The launch may be posted or delayed, so the test polls until some activity has started, then
     * takes it.
     */
    Intent opened(int id) {
        a.findViewById(id).performClick();
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void framesSavedShare() {
        // With no image chosen, frames must only show a toast and start nothing.
        a.findViewById(R.id.frames).performClick();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please choose a photo first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Any non-null ImageStore counts as a chosen photo; a 1x1 bitmap is enough.
        ImageStore.current = new ImageStore(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        assertEquals(MainActivity4.class.getName(), opened(R.id.frames).getComponent().getClassName());
        assertEquals(MainActivity5.class.getName(), opened(R.id.saved).getComponent().getClassName());
        Intent share = opened(R.id.shareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must carry the app title and a Play Store link built from the package
        // name.
        assertTrue(text.contains("Photo Frame Editor\nhttps://play.google.com/store/apps/details?id=" + a.getPackageName()));
    }

    @Test
    public void offlineCloseFinishes() {
        // setUp already built an online instance; this one is rebuilt after the network is
        // removed, so its startup shows the dialog.
        TestSupport.offline(RuntimeEnvironment.getApplication());
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
