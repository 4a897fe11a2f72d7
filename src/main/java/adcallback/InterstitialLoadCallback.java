/*
 * Adapts an interstitial HTTP response to InterstitialLoadListener calls. The constructor takes a
 * BackupRewardLoadCallback and stores it under that interface, so both outcomes reach the same
 * object.
 */
package adcallback;

import ad.bxm.BackupRewardLoadCallback;
import ads.net.AdInfo;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import app.ad.launch.AdLauncher;

/**
 * 插屏广告加载 HTTP 回调。
 * <p>
 * <ol>
 *   <li>HTTP 成功 → JSON 解析为 AdInfo → 创建 AdLauncher → 回调 InterstitialLoadListener</li>
 *   <li>HTTP 失败 → 错误码直接透传给上层</li>
 * </ol>
 * 成功时会把请求中的场景信息和 priceFloor 写入 AdInfo。
 */
public final class InterstitialLoadCallback implements AdRequester.Callback {

    public final InterstitialLoadListener listener;
    public final AdRequest request;
    public final FeedContext context;

    public InterstitialLoadCallback(FeedContext context, AdRequest config, BackupRewardLoadCallback listener) {
        this.context = context;
        this.request = config;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(String body) {
        AdInfo ad = AdJsonParser.parseFirstAd(body);
        // With no parsed ad, the request fields are not copied anywhere and the code is -1000.
        if (ad != null) {
            // The scene name and price floor are written before the AdLauncher is built, so the
            // AdInfo it receives already carries them.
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
