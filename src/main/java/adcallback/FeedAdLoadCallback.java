/*
 * Turns the HTTP result of a feed ad request into FeedAdListener calls: the first parsed ad, the
 * stored context and the request build one GifAdRenderer for onAdLoaded.
 */
package adcallback;

import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import com.dorvanor.sdk.gif.GifAdRenderer;

// ====== 信息流广告加载回调 ======

/**
 * 信息流广告加载 HTTP 回调。
 * <p>
 * 成功时构建广告渲染对象并回调上层，失败时透传错误码。
 */
public final class FeedAdLoadCallback implements AdRequester.Callback {

    public final FeedAdListener listener;
    public final AdRequest request;
    public final FeedContext context;

    public FeedAdLoadCallback(FeedContext context, AdRequest config, FeedAdListener listener) {
        this.context = context;
        this.request = config;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        AdInfo ad = AdJsonParser.parseFirstAd(body);
        // With no parsed ad, the code is -1000 and no renderer is created. HTTP errors pass
        // through unchanged.
        if (ad != null) {
            GifAdRenderer renderer = new GifAdRenderer(context.context, ad, request);
            listener.onAdLoaded(renderer);
        } else {
            listener.onError(-1000, "无广告数据");
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        listener.onError(errorCode, message);
    }
}
