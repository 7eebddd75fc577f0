/*
 * Adds nothing to SplashStartTask, so when its Timer fires it opens the home screen.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

public class SplashMainTask extends SplashStartTask {
    public SplashMainTask(Splash_Activity1 activity) {
        super(activity);
    }
}
