/*
 * Receives a picture-text ad load's outcome: a controller, or an error code and message.
 */
package adcallback;

import ad.pictext.PicTextAdController;

/**
 * 图文广告加载回调。
 * 成功时返回 PicTextAdController。
 */
public interface DrawLoadListener {
    void onAdLoaded(PicTextAdController controller);
    void onError(int errorCode, String message);
}
