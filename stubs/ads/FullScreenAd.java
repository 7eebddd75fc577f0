/* Stand-in for the ad SDK, which no package registry serves: it shows and loads no ads. */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import adbase.LoadFailure;

/**
 * An interstitial. Loads never fill, so the app only ever holds one that a test made itself.
 */
public class FullScreenAd {
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadListener listener) {
        listener.onFailure(new LoadFailure("No fill"));
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows nothing; the ad closes on the main thread's next turn, telling the callback set by then. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
