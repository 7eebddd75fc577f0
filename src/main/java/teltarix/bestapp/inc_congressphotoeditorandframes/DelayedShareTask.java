/*
 * When the Timer fires, this task posts all of its work to the UI thread through runOnUiThread,
 * where it builds a plain-text send intent and starts it. The only state is the activity passed
 * in, which supplies the package name and the string resources.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.content.Intent;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread; shares the app's name and store links as text, the text
 * ShareImageTask sends with its image.
 */
public final class DelayedShareTask extends TimerTask {
    public final MainActivity activity;

    public DelayedShareTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // NEW_TASK is set on the send intent before it is started from the activity.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("text/plain");
            // The app link is built from the running package name, so it follows whatever package
            // the app is installed under; the developer link comes from the DeveloperName string
            // resource.
            String appLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            String devLink = "https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.DeveloperName);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Created by :- " + activity.getResources().getString(R.string.app_name) + "\n" + appLink + "\n\nHighly trending apps by us...\n" + devLink);
            activity.startActivity(shareIntent);
        });
    }
}
