/* Stand-in for the ad SDK, which no package registry serves: it shows and loads no ads. */
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class l_2 {
    /** The SDK's bookkeeping on leaving a screen; the stand-in keeps none. */
    public static void b(Activity activity) {
    }
}
