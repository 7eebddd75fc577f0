/* Stand-in for the ad SDK, which no package registry serves: it shows and loads no ads. */
package adbase;

/** Why an ad did not load. */
public class LoadFailure {
    public final String message;

    public LoadFailure(String message) {
        this.message = message;
    }
}
