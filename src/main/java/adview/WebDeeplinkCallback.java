/*
 * Handles the result of a deeplink launched for rank 9 and reports success or failure to the app's
 * interaction listener.
 */
package adview;

import render.NativeRenderAd;

import com.dorvanor.sdk.BDAdvanceNativeRenderListener;
import com.wgs.sdk.activity.WebActivity;

import app.ui.DeepLinkLauncher;

public final class WebDeeplinkCallback implements DeepLinkLauncher.LaunchCallback {
    public final ClickHandler owner;

    public WebDeeplinkCallback(ClickHandler parent) {
        owner = parent;
    }

    @Override
    public void onResult(int result) {
        if (owner.listener != null) {
            BDAdvanceNativeRenderListener.AdInteractionListener interactionListener =
                    ((NativeRenderAd.NativeRenderListener) owner.listener).interactionListener;
            if (interactionListener != null) {
                interactionListener.onDeeplinkCallback(result > 0 ? true : false);
            }
        }
        // On failure (result zero or below) it opens the ad's web page, but only if a jump URL
        // exists; otherwise nothing more happens.
        if (result <= 0) {
            if (owner.adItem.hasJumpUrl()) {
                WebActivity.open(owner.context, owner.adItem);
            }
        }
    }
}
