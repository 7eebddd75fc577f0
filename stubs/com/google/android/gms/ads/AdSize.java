/* Stand-in for the ad SDK, which no package registry serves: it shows and loads no ads. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
