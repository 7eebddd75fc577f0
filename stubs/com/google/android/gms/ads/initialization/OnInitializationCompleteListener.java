/* Stand-in for the ad SDK, which no package registry serves: it shows and loads no ads. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
