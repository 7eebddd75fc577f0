/*
 * Starts the Mobile Ads SDK, gives the logo and each of the eight tiles its own click listener,
 * gives the exit button a panel toggle, and runs the connection check with FinishSplashListener.
 * The nested task classes subclass SplashStartTask without overriding anything. Whichever of them
 * a Timer runs, the result is the same: MainActivity is started and the splash stays underneath.
 * The separate class names add no behaviour.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;

import app.editor.FinishSplashListener;
import app.editor.MultiActionClickListener;
import app.editor.OpenAdsListener;
import app.editor.PanelToggleListener;
import app.editor.SplashFadeInListener;
import app.editor.SplashFadeOutListener;
import app.editor.SplashFlashListener;
import app.editor.SplashLogoClickListener;
import app.editor.SplashLogoDelayListener;
import app.editor.SplashPulseListener;
import app.editor.SplashRotateListener;
import app.editor.SplashScaleListener;
import base.ActivityHost;

/**
 * Launcher: a logo and eight tiles, each opening the home screen after its tap animation.
 */
public class Splash_Activity1 extends ActivityHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash1);
        // Initialisation happens here on the launcher screen, before any later screen calls
        // FullScreenAd.load; the completion callback goes to OpenAdsListener.
        MobileAds.initialize(this, new OpenAdsListener());

        ImageView logo = findViewById(R.id.logo);
        // Each listener gets the activity, so it can start the next screen, and the view it is set
        // on, so it has that view without reading the click argument.
        logo.setOnClickListener(new SplashLogoClickListener(this, logo));
        ImageView tile1 = findViewById(R.id.tile1);
        tile1.setOnClickListener(new SplashLogoDelayListener(this, tile1));
        ImageView tile2 = findViewById(R.id.tile2);
        tile2.setOnClickListener(new MultiActionClickListener(this, tile2, 1));
        ImageView tile3 = findViewById(R.id.tile3);
        tile3.setOnClickListener(new SplashFadeInListener(this, tile3));
        ImageView tile4 = findViewById(R.id.tile4);
        tile4.setOnClickListener(new SplashFadeOutListener(this, tile4));
        ImageView tile5 = findViewById(R.id.tile5);
        tile5.setOnClickListener(new SplashFlashListener(this, tile5));
        ImageView tile6 = findViewById(R.id.tile6);
        tile6.setOnClickListener(new SplashPulseListener(this, tile6));
        ImageView tile7 = findViewById(R.id.tile7);
        tile7.setOnClickListener(new SplashRotateListener(this, tile7));
        ImageView tile8 = findViewById(R.id.tile8);
        tile8.setOnClickListener(new SplashScaleListener(this, tile8));

        Button exit = findViewById(R.id.exit);
        // PanelToggleListener is also used on the text screen with 0; here it is built with 1.
        exit.setOnClickListener(new PanelToggleListener(this, 1));

        // As on the other screens, checkConnection gets a listener of this screen's own for the
        // dialog's button.
        checkConnection(new FinishSplashListener(this));
    }

    /**
     * None of these nested tasks overrides run, so changing where they lead means changing
     * SplashStartTask.run for all of them at once.
     */
    public static class FadeInTask extends SplashStartTask {
        public FadeInTask(Splash_Activity1 activity) {
            super(activity);
        }
    }

    public static class FadeOutTask extends SplashStartTask {
        public FadeOutTask(Splash_Activity1 activity) {
            super(activity);
        }
    }

    public static class FlashTask extends SplashStartTask {
        public FlashTask(Splash_Activity1 activity) {
            super(activity);
        }
    }

    public static class PulseTask extends SplashStartTask {
        public PulseTask(Splash_Activity1 activity) {
            super(activity);
        }
    }

    public static class RotateTask extends SplashStartTask {
        public RotateTask(Splash_Activity1 activity) {
            super(activity);
        }
    }

    /**
     * Being static, these classes hold the activity only through the field that SplashStartTask
     * keeps.
     */
    public static class ScaleTask extends SplashStartTask {
        public ScaleTask(Splash_Activity1 activity) {
            super(activity);
        }
    }
}
