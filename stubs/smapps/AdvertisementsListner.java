/*
 * Plain stand-in for the smapps ad SDK, which no registry serves: it shows no
 * ads and only lets WACKY BALLS run.
 */
package smapps;

public interface AdvertisementsListner {

    void advertisementsCallBack(int code);

    void doRepaint();
}
