/*
 * Adds nothing to SplashStartTask, so when its Timer fires it opens the home screen.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

public class SplashEntryTask extends SplashStartTask {
    public SplashEntryTask(Splash_Activity1 activity) {
        super(activity);
    }
}
