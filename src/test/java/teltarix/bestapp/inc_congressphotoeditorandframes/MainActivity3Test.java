/*
 * Robolectric tests for MainActivity3, where text is typed, styled and pressed into a StickerView
 * on MainActivity2's canvas. Setup first builds MainActivity2 so its static frameLayout exists,
 * and the tests then check what lands there after done. The tests share static state:
 * ImageStore.current, MainActivity2.frameLayout and MainActivity3.currentSticker. They check that
 * done appends one sticker, makes it the current sticker in edit mode, and finishes the activity.
 * An interstitial delays all of that until the ad is dismissed, and empty text adds nothing.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ads.FullScreenAd;
import app.editor.StickerView;
import images.ImageStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivity3Test {
    @Before
    public void openEditor() {
        // The shared image must be set before MainActivity2 is built. The "key" extra carries a
        // frame drawable id, the same extra MainActivity4Test checks MainActivity4 sends.
        ImageStore.current = new ImageStore(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent().putExtra("key", R.drawable.e1);
        Robolectric.buildActivity(MainActivity2.class, intent).setup();
        // This is reset so that one test's sticker cannot satisfy another test's assertSame, or
        // take part in its select logic.
        MainActivity3.currentSticker = null;
    }

    /**
     * setup() runs the full create/start/resume sequence, so the views exist before the text is
     * filled in.
     */
    private MainActivity3 open(String text) {
        MainActivity3 a = Robolectric.buildActivity(MainActivity3.class).setup().get();
        a.textInput.setText(text);
        return a;
    }

    private void done(MainActivity3 a) {
        a.findViewById(R.id.done).performClick();
        // Work posted by the click runs here, before any assertion reads frameLayout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void styleTextThenDoneAddsSticker() {
        MainActivity3 a = open("Hello");
        a.findViewById(R.id.openoptions).performClick();
        assertEquals(View.VISIBLE, a.optionsPanel.getVisibility());
        assertEquals(View.GONE, a.toolsPanel.getVisibility());
        assertEquals(View.GONE, a.stylePanel.getVisibility());
        RecyclerView list = a.findViewById(R.id.colorlist);
        // The colour list fills in asynchronously, so the test polls until item index 2 exists,
        // which is the one expected to apply text_red.
        TestSupport.idleUntil(() -> list.getChildCount() > 2);
        list.getChildAt(2).findViewById(R.id.color).performClick();
        assertEquals(a.getResources().getColor(R.color.text_red), a.textInput.getCurrentTextColor());
        // Each click advances the horizontal gravity one step, from centre to right to left. After
        // three clicks the cycle is back where it began, so alignment reads 0.
        for (int gravity : new int[]{Gravity.CENTER_HORIZONTAL, Gravity.RIGHT, Gravity.LEFT}) {
            a.alignIcon.performClick();
            assertEquals(gravity, a.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        assertEquals(0, a.alignment);
        a.findViewById(R.id.closeoptions).performClick();
        assertEquals(View.GONE, a.optionsPanel.getVisibility());
        assertEquals(View.VISIBLE, a.toolsPanel.getVisibility());

        // The new sticker is expected at index before, appended after any existing children.
        int before = MainActivity2.frameLayout.getChildCount();
        done(a);
        assertEquals(before + 1, MainActivity2.frameLayout.getChildCount());
        StickerView sticker = (StickerView) MainActivity2.frameLayout.getChildAt(before);
        assertSame(sticker, MainActivity3.currentSticker);
        assertTrue(sticker.inEdit);
        // the captured text, trimmed to its glyphs
        assertTrue(sticker.bitmap.getWidth() < a.textInput.getWidth());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyTextAddsNothing() {
        MainActivity3 a = open("");
        int before = MainActivity2.frameLayout.getChildCount();
        done(a);
        assertEquals(before, MainActivity2.frameLayout.getChildCount());
        assertTrue(a.isFinishing());
    }

    @Test
    public void withAdStickerComesWhenAdCloses() {
        MainActivity3 a = open("Hi");
        // FullScreenAd.load always reports "No fill", so the test assigns an ad directly. Its
        // show() posts the dismissal to the main looper.
        a.interstitialAd = new FullScreenAd();
        int before = MainActivity2.frameLayout.getChildCount();
        // The click is not followed by idle: until the posted dismissal runs, no sticker is added
        // and the activity is still open.
        a.findViewById(R.id.done).performClick();
        assertEquals(before, MainActivity2.frameLayout.getChildCount());
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, MainActivity2.frameLayout.getChildCount());
        assertTrue(a.isFinishing());
    }

    @Test
    public void offlineDialogCloseFinishes() {
        // The network is removed before the activity is built, so its startup sees no connection
        // and shows the "Internet Problem" dialog.
        TestSupport.offline(org.robolectric.RuntimeEnvironment.getApplication());
        MainActivity3 a = Robolectric.buildActivity(MainActivity3.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Problem", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void processBitmapTrimsTransparentMargin() {
        // The only opaque pixels are at (5,2) and (7,3), so the bounding box is x 5..7 and y 2..3.
        // That gives a 3x2 result, with red moved to (0,0) and blue to (2,1).
        Bitmap b = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        b.setPixel(5, 2, Color.RED);
        b.setPixel(7, 3, Color.BLUE);
        Bitmap t = MainActivity3.processBitmap(b);
        assertEquals(3, t.getWidth());
        assertEquals(2, t.getHeight());
        assertEquals(Color.RED, t.getPixel(0, 0));
        assertEquals(Color.BLUE, t.getPixel(2, 1));
    }

    @Test
    public void blankTextStickerKeepsWholeBitmap() {
        // Unlike the empty string, spaces still produce a sticker, and its bitmap must be
        // non-null.
        done(open("   "));
        assertNotNull(MainActivity3.currentSticker.bitmap);
    }

    @Test
    public void textStickersSelectAndDelete() {
        done(open("One"));
        StickerView first = MainActivity3.currentSticker;
        done(open("Two"));
        StickerView second = MainActivity3.currentSticker;
        // Adding a second sticker clears the edit state of the first.
        assertFalse(first.inEdit);
        // These are two points in sticker-local coordinates, (1,1) and (0,0). mapPoints moves both
        // through the sticker's matrix into view coordinates. A tap at the first selects the
        // sticker, and the test expects a tap at the mapped top-left corner to remove it from
        // frameLayout.
        float[] c = {1, 1, 0, 0};
        first.matrix.mapPoints(c);
        touch(first, c[0], c[1]);
        assertSame(first, MainActivity3.currentSticker);
        assertTrue(first.inEdit);
        assertFalse(second.inEdit);
        touch(first, c[2], c[3]);
        assertNull(first.getParent());
        assertSame(MainActivity2.frameLayout, second.getParent());
    }

    /**
     * Sends DOWN then UP at the same point and time, which forms a single tap with no meta state.
     */
    private static void touch(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }
}
