/*
 * Takes the deep-link result for banner clicks with rank 9. A code above zero is reported as
 * success. Zero or below opens the ad in WebActivity if it has a jump URL, first registering the
 * controller to hear when that activity closes.
 */
package ad.banner;

import com.wgs.sdk.activity.WebActivity;

import app.ad.callback.RewardClickDispatcher;
import app.ui.DeepLinkLauncher;

/**
 * Banner 广告 WebActivity 回调
 */
public final class BannerWebOpenCallback implements DeepLinkLauncher.LaunchCallback {

    public final BannerAdController controller;

    public BannerWebOpenCallback(BannerAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(int code) {
        if (controller.callback != null) {
            controller.callback.onDeeplinkCallback(code > 0);
        }
        if (code <= 0) {
            if (controller.adInfo.hasJumpUrl()) {
                RewardClickDispatcher.instance.closeListener = controller;
                WebActivity.open(controller.context, controller.adInfo);
            }
        }
    }

}
