/* Stand-in for the ad SDK, which no package registry serves: it shows and loads no ads. */
package ads;

import adbase.LoadFailure;

/** Told how a full-screen ad load ended. */
public abstract class AdLoadListener {
    public abstract void onSuccess(Object ad);

    public abstract void onFailure(LoadFailure failure);
}
