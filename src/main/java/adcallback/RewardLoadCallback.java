/*
 * Adapts a reward-video HTTP response to InterstitialLoadListener calls. The constructor takes a
 * BxmRewardLoadListener and stores it as that interface, and HTTP errors pass through with their
 * own code and message.
 */
package adcallback;

import ad.bxm.BxmRewardLoadListener;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import app.ad.launch.AdLauncher;

/**
 * 激励视频广告加载 HTTP 回调。
 * <p>
 * 通过 InterstitialLoadListener 通知上层。
 * 解析出的 AdInfo 必须 hasLandingUrl() 才算有效广告，否则视为无广告数据。
 */
public final class RewardLoadCallback implements AdRequester.Callback {

    public final InterstitialLoadListener listener;
    public final AdRequest request;
    public final FeedContext context;

    public RewardLoadCallback(FeedContext context, AdRequest config, BxmRewardLoadListener listener) {
        this.context = context;
        this.request = config;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        AdInfo ad = AdJsonParser.parseFirstAd(body);
        if (ad != null && ad.hasLandingUrl()) {
            // The scene name and price floor are written onto the AdInfo before the AdLauncher is
            // created, so the launcher receives them with the ad.
            ad.activityId = request.sceneName;
            ad.interactionType = request.priceFloor;
            AdLauncher launcher = new AdLauncher(context.context, ad);
            listener.onAdLoaded(launcher);
        } else {
            listener.onError(-1000, "无广告数据");
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        listener.onError(errorCode, message);
    }
}
