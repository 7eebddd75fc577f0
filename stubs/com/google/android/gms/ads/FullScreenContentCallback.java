/* Stand-in for the ad SDK, which no package registry serves: it shows and loads no ads. */
package com.google.android.gms.ads;

/** Told when a full-screen ad has been closed. */
public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
