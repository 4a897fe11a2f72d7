/*
 * Receives the result of a deep-link launch for rank-9 ads. It tells the SDK listener whether the
 * link opened, meaning the result was above 0. On failure it opens the ad's web page instead, but
 * only if the ad has a jump URL.
 */
package app.quatetor;

import ad.bxm.QuateTorDismissListener;

import app.ui.DeepLinkLauncher;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;

public final class DeeplinkWebCallbackListener implements DeepLinkLauncher.LaunchCallback {
    public final QuateTorAdView owner;
    public DeeplinkWebCallbackListener(QuateTorAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int dex) {
        QuateTorAdView self = owner;
        if (self.listener != null) {
            boolean opened = dex > 0;
            BDAdvanceBaseListener baseListener = ((QuateTorDismissListener) self.listener).context.quateTorAd.quateTorListener;
            if (baseListener != null) {
                baseListener.onDeeplinkCallback(opened);
            }
        }
        if (dex <= 0 && owner.adData.hasJumpUrl()) {
            WebActivity.open(owner.context, owner.adData);
        }
    }
}
