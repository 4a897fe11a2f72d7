/*
 * Turns the HTTP result of a picture-text ad request into DrawLoadListener calls: the first ad
 * parsed from the body is wrapped, with the stored context and request, in a PicTextAdController
 * that goes to onAdLoaded.
 */
package adcallback;

import ad.pictext.PicTextAdController;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;

// ====== PicText 广告加载回调 ======

/**
 * 图文广告加载 HTTP 回调。
 * <p>
 * 通过 DrawLoadListener 通知上层，成功时包装为 PicTextAdController。
 */
public final class DrawAdLoadCallback implements AdRequester.Callback {

    public final DrawLoadListener listener;
    public final AdRequest request;
    public final FeedContext context;

    public DrawAdLoadCallback(FeedContext context, AdRequest config, DrawLoadListener listener) {
        this.context = context;
        this.request = config;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        AdInfo ad = AdJsonParser.parseFirstAd(body);
        // An empty or unparseable body becomes onError with code -1000. HTTP failures keep their
        // own code and message.
        if (ad != null) {
            PicTextAdController controller = new PicTextAdController(context.context, ad, request);
            listener.onAdLoaded(controller);
        } else {
            listener.onError(-1000, "无广告数据");
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        listener.onError(errorCode, message);
    }
}
