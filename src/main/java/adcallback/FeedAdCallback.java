/*
 * Receives either a loaded ad controller or an error code with message.
 */
package adcallback;

import ad.view.AdController;

public interface FeedAdCallback {

    void onAdLoaded(AdController controller);

    void onError(int code, String message);
}
