/*
 * Takes the deep-link result for picture-and-text clicks with rank 9. A code above zero is
 * reported as success. Zero or below opens WebActivity when the ad has a jump URL, first
 * registering the controller to hear when that activity closes.
 */
package ad.pictext;

import com.wgs.sdk.activity.WebActivity;

import app.ad.callback.RewardClickDispatcher;
import app.ui.DeepLinkLauncher;

/**
 * 图文广告 WebActivity 回调
 */
public final class PicTextWebOpenCallback implements DeepLinkLauncher.LaunchCallback {

    public final PicTextAdController controller;

    public PicTextWebOpenCallback(PicTextAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(int code) {
        if (controller.listener != null) {
            controller.listener.onDeeplinkCallback(code > 0);
        }
        if (code <= 0) {
            if (controller.adInfo.hasJumpUrl()) {
                RewardClickDispatcher.instance.closeListener = controller;
                WebActivity.open(controller.context, controller.adInfo);
            }
        }
    }

}
