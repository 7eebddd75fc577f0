package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.content.Intent;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread; opens the album MainActivity5 on the UI thread.
 */
public final class DelayedSaveTask extends TimerTask {
    public final MainActivity activity;

    public DelayedSaveTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> activity.startActivity(new Intent(activity, MainActivity5.class)));
    }
}
