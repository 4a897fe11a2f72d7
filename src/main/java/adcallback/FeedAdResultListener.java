/*
 * Receives either a loaded banner ad controller or an error code with message.
 */
package adcallback;

import ad.banner.BannerAdController;

public interface FeedAdResultListener {

    void onSuccess(BannerAdController controller);

    void onError(int code, String message);
}
