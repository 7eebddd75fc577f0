package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.content.Intent;
import android.widget.Toast;

import java.util.TimerTask;

import images.ImageStore;

/**
 * Runs on the Timer's thread; opens the frame list on the UI thread, or asks for a photo when
 * none is chosen yet.
 */
public final class DelayedOpenTask extends TimerTask {
    public final MainActivity activity;

    public DelayedOpenTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (ImageStore.current == null) {
                Toast.makeText(activity, R.string.choose_photo_first, Toast.LENGTH_SHORT).show();
            } else {
                activity.startActivity(new Intent(activity, MainActivity4.class));
            }
        });
    }
}
