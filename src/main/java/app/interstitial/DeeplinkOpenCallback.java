/*
 * Receives the outcome of a deep-link launch made for a rank-9 click. It reports success or
 * failure to the ad listener. When the launch did not succeed, it falls back to the in-app web
 * page.
 */
package app.interstitial;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;

import ad.bxm.InteractionAdCallback;
import app.ui.DeepLinkLauncher;

public final class DeeplinkOpenCallback implements DeepLinkLauncher.LaunchCallback {
    public final InterstitialController controller;

    public DeeplinkOpenCallback(InterstitialController interstitialController) {
        this.controller = interstitialController;
    }

    @Override
    public final void onResult(int i) {
        if (this.controller.dismissCallback != null) {
            BDAdvanceBaseListener listener = ((InteractionAdCallback) this.controller.dismissCallback).context.interactionAd.listener;
            if (listener != null) {
                // A result above zero counts as success; zero or below counts as failure.
                listener.onDeeplinkCallback(i > 0);
            }
        }
        // The web page fallback needs the ad to carry a jump URL; without one, a failed launch
        // does nothing more.
        if (i <= 0 && this.controller.adData.hasJumpUrl()) {
            WebActivity.open(this.controller.context, this.controller.adData);
        }
    }
}
