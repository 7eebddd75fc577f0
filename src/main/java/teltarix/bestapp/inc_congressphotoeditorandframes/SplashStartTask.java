package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.content.Intent;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread and opens the home screen; the splash stays open.
 */
public class SplashStartTask extends TimerTask {
    public final Splash_Activity1 activity;

    public SplashStartTask(Splash_Activity1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
