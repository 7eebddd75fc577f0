/*
 * A FullScreenContentCallback that starts MainActivity5 from the held MainActivity2 once the
 * interstitial closes, or straight away when runAfterAd has no ad loaded.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class OpenMainActivity5Task extends FullScreenContentCallback {

    public final MainActivity2 activity;

    public OpenMainActivity5Task(MainActivity2 activity) {
        this.activity = activity;
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.startActivity(new Intent(activity, MainActivity5.class));
    }
}
