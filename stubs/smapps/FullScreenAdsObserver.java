/*
 * Plain stand-in for the smapps ad SDK, which no registry serves: it shows no
 * ads and only lets WACKY BALLS run.
 */
package smapps;

public interface FullScreenAdsObserver {

    /** The ad shown at start is done. */
    void startMainApp();

    /** The ad shown at the end is done. */
    void ExisMainApp();
}
