/*
 * Turns the HTTP result of an express feed request into FeedAdCallback calls: the first parsed ad,
 * the stored context and the request build one AdController for onAdLoaded.
 */
package adcallback;

import ad.view.AdController;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;

// ====== 模版信息流（Express Feed）加载 ======

/**
 * 模版信息流广告加载 HTTP 回调（Express Feed 类型）。
 * <p>
 * 成功时构建 AdController 并回调上层，失败时透传错误码。
 */
public final class ExpressLoadCallback implements AdRequester.Callback {

    public final FeedAdCallback listener;
    public final AdRequest request;
    public final FeedContext context;

    public ExpressLoadCallback(FeedContext context, AdRequest config, FeedAdCallback listener) {
        this.context = context;
        this.request = config;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        AdInfo ad = AdJsonParser.parseFirstAd(body);
        // With no parsed ad, the code is -1000 and no controller is created. HTTP errors pass
        // through unchanged.
        if (ad != null) {
            AdController controller = new AdController(context.context, ad, request);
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
