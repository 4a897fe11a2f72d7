/*
 * Handles the deep link outcome for rank 9 clicks. A result above 0 is passed to the advertiser
 * listener as true, and 0 or less as false. On failure, the ad's web page opens when it has a jump
 * URL, even when no listener is set.
 */
package expressad;

import com.dorvanor.sdk.interfaces.BDAdvanceBaseListener;
import com.wgs.sdk.activity.WebActivity;

import ad.bxm.ExpressRenderListener;
import app.ui.DeepLinkLauncher;

public final class DeeplinkCallback implements DeepLinkLauncher.LaunchCallback {
    public final BaseAdView owner;

    public DeeplinkCallback(BaseAdView baseAdView) {
        this.owner = baseAdView;
    }

    @Override
    public final void onResult(int i) {
        BaseAdView baseAdView = this.owner;
        AdViewRenderer.AdViewListener adViewListener = baseAdView.listener;
        if (adViewListener != null) {
            boolean z = false;
            if (i > 0) {
                z = true;
            }
            BDAdvanceBaseListener advanceListener = ((ExpressRenderListener) adViewListener).wrapper.expressContext.expressAd.advanceListener;
            if (advanceListener != null) {
                advanceListener.onDeeplinkCallback(z);
            }
        }
        // For example, result 0 with a jump URL opens WebActivity, while result 1 opens nothing.
        if (i <= 0 && baseAdView.adData.hasJumpUrl()) {
            WebActivity.open(baseAdView.context, baseAdView.adData);
        }
    }
}
