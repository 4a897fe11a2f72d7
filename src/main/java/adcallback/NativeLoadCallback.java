/*
 * Wraps the first ad parsed from an HTTP body in a BannerAdController and passes it to
 * FeedAdResultListener.onSuccess. An empty parse gives onError with code -1000, and HTTP errors
 * pass through unchanged.
 */
package adcallback;

import ad.banner.BannerAdController;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;

// ====== 信息流广告加载 ======
public final class NativeLoadCallback implements AdRequester.Callback {
    public final FeedAdResultListener listener;
    public final AdRequest request;
    public final FeedContext context;

    public NativeLoadCallback(FeedContext context, AdRequest config, FeedAdResultListener listener) {
        this.context = context;
        this.request = config;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        AdInfo ad = AdJsonParser.parseFirstAd(body);
        if (ad != null) {
            // The controller is built from this callback's stored context and request.
            BannerAdController template = new BannerAdController(context.context, ad, request);
            listener.onSuccess(template);
        } else {
            listener.onError(-1000, "无广告数据");
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        listener.onError(errorCode, message);
    }
}
