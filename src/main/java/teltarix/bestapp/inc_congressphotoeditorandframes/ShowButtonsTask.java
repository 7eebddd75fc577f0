/*
 * A FullScreenContentCallback that, once the ad closes or at once when none is loaded, shows the
 * activity's buttonsLayout and hides its shortcutLayout.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ShowButtonsTask extends FullScreenContentCallback {
    public final MainActivity2 activity;

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.buttonsLayout.setVisibility(View.VISIBLE);
        activity.shortcutLayout.setVisibility(View.GONE);
    }

    public ShowButtonsTask(MainActivity2 activity) {
        this.activity = activity;
    }
}
