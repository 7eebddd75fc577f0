/*
 * Robolectric tests for Splash_Activity1. Online, the logo shows and no dialog appears. Offline,
 * an "Internet Problem" dialog appears, and its positive button finishes the activity. The logo
 * and each of the eight tiles start MainActivity only after at least a second of real time. Exit
 * finishes the splash.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchShowsSplashOfflineCloseFinishes() {
        Splash_Activity1 online = Robolectric.buildActivity(Splash_Activity1.class).setup().get();
        assertTrue(online.findViewById(R.id.logo).isShown());
        // No alert dialog has been raised in this test yet, so an online launch must leave the
        // latest one null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ActivityController<Splash_Activity1> c = Robolectric.buildActivity(Splash_Activity1.class);
        // The network is removed on the controller's not-yet-created activity, so its onCreate
        // already sees it offline.
        TestSupport.offline(c.get());
        Splash_Activity1 a = c.setup().get();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Problem", shadowOf(d).getTitle().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void logoAndEachTileOpenHomeAfterOneSecond() {
        Splash_Activity1 a = Robolectric.buildActivity(Splash_Activity1.class).setup().get();
        int[] ids = {R.id.logo, R.id.tile1, R.id.tile2, R.id.tile3, R.id.tile4,
                R.id.tile5, R.id.tile6, R.id.tile7, R.id.tile8};
        for (int id : ids) {
            // Wall-clock time is used because the delay is real, and idleUntil sleeps between
            // looper passes.
            long start = System.currentTimeMillis();
            a.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // An immediate idle must start nothing, which shows that the launch is delayed and not
            // run inline.
            assertNull(shadowOf(a).peekNextStartedActivity());
            Intent[] next = new Intent[1];
            // A one-element array lets the lambda keep the intent. getNextStartedActivity also
            // consumes it, so each loop pass sees only its own launch.
            TestSupport.idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
            assertTrue(System.currentTimeMillis() - start >= 1000);
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        }
    }

    @Test
    public void exitFinishesSplash() {
        Splash_Activity1 a = Robolectric.buildActivity(Splash_Activity1.class).setup().get();
        a.findViewById(R.id.exit).performClick();
        assertTrue(a.isFinishing());
    }
}
