/*
 * Plain stand-in for the smapps ad SDK, which no registry serves: it shows no
 * ads and only lets WACKY BALLS run. With no ad, each call goes straight on to
 * the observer.
 */
package smapps;

import javax.microedition.midlet.MIDlet;

public class GetFullScreenAdd {

    private FullScreenAdsObserver observer;

    public GetFullScreenAdd(MIDlet midlet, int smId, String onOffPath, FullScreenAdsObserver observer) {
        this.observer = observer;
    }

    public void showAtStart() {
        observer.startMainApp();
    }

    public void showAtEnd() {
        observer.ExisMainApp();
    }
}
