/*
 * Handles a deep-link result from the full-screen video page. It reports success or failure to the
 * ad listener and, when the launch failed, opens the ad's landing page in a web activity.
 */
package app.activity;

import ad.bxm.FullVideoCallbackHolder;
import app.ui.DeepLinkLauncher;
import com.wgs.sdk.activity.FullVideoAdActivity;
import com.wgs.sdk.activity.WebActivity;
import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;

/** 全屏视频 deeplink 失败时跳转落地页. */
public final class FullVideoWebDeeplinkListener implements DeepLinkLauncher.LaunchCallback {

    public final FullVideoAdActivity activity;

    public FullVideoWebDeeplinkListener(final FullVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final int code) {
        if (activity.adCallback != null) {
            final BDAdvanceBaseListener baseListener =
                    ((FullVideoCallbackHolder) activity.adCallback).adContext.fullVideoAd.listener;
            if (baseListener != null) {
                baseListener.onDeeplinkCallback(code > 0);
            }
        }

        // A zero or negative code means the launch failed. If the ad has no landing URL, nothing
        // further happens.
        if (code <= 0 && activity.adInfo.hasLandingUrl()) {
            WebActivity.open(activity, activity.adInfo);
        }
    }
}
