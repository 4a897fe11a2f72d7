package ad.view;

import app.ad.callback.RewardClickDispatcher;

import app.ui.DeepLinkLauncher;

import com.wgs.sdk.activity.WebActivity;

/**
 * Deeplink 跳转降级回调，当 deeplink 失败时回退到网页打开。
 */
public final class DeeplinkFallback implements DeepLinkLauncher.LaunchCallback {

    public final AdController controller;

    /**
     * 构造函数。
     *
     * @param controller 广告控制器
     */
    public DeeplinkFallback(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(int result) {
        AdController controller = this.controller;
        AdEvents.Listener listener = controller.listener;
        if (listener != null) {
            // Only a positive result is reported as success.
            listener.onDeeplinkCallback(result > 0);
        }
        if (result <= 0) {
            // Without a jump URL a failed deeplink ends here, after the listener has been told.
            if (controller.adInfo.hasJumpUrl()) {
                // Set before starting the web page so its close reaches this controller.
                RewardClickDispatcher.instance.closeListener = controller;
                WebActivity.open(controller.context, controller.adInfo);
            }
        }
    }
}
