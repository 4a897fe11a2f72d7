/*
 * Reports a reward video deep-link result to the ad listener. If the launch failed and the ad has
 * a landing URL, it opens that page in a web activity.
 */
package app.activity;

import app.ui.DeepLinkLauncher;
import com.wgs.sdk.activity.RewardVideoAdActivity;
import com.wgs.sdk.activity.WebActivity;

/** 激励视频落地页监听. */
public final class RewardVideoDeeplinkListener implements DeepLinkLauncher.LaunchCallback {

    public final RewardVideoAdActivity activity;

    public RewardVideoDeeplinkListener(final RewardVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final int code) {
        if (activity.adListener != null) {
            // A positive code counts as success, and zero or a negative code counts as failure.
            activity.adListener.onDeeplinkCallback(code > 0);
        }

        if (code <= 0 && activity.adInfo.hasLandingUrl()) {
            WebActivity.open(activity, activity.adInfo);
        }
    }
}
