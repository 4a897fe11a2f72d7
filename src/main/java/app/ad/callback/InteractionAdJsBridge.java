/*
 * Mirrors interstitial ad events into the web page as onInteractionBack JavaScript calls carrying
 * the ad id. It also shows the ad once it has loaded. The SDK ad object is held only so that the
 * success callback can call showAd on it.
 */
package app.ad.callback;

import com.dorvanor.sdk.BDAdvanceInteractionAd;
import com.dorvanor.sdk.BDAdvanceInteractionListener;
import com.dorvanor.sdk.ad.JsBridge;

public final class InteractionAdJsBridge implements BDAdvanceInteractionListener {
    public final JsBridge bridge;
    public final String adId;
    public final BDAdvanceInteractionAd ad;

    public InteractionAdJsBridge(JsBridge bridge, String adId, BDAdvanceInteractionAd ad) {
        this.bridge = bridge;
        this.adId = adId;
        this.ad = ad;
    }

    @Override
    public final void onAdSuccess() {
        final String url = "javascript:onInteractionBackSuccess(\"" + adId + "\")";
        bridge.evaluateJs(url);

        // The ad is shown as soon as it loads rather than on a request from the page, and the page
        // gets the success script first.
        ad.showAd();
    }

    @Override
    public final void onAdShow() {
        final String url = "javascript:onInteractionBackShow(\"" + adId + "\")";
        bridge.evaluateJs(url);
    }

    @Override
    public final void onAdFailed(int code, String msg) {
        // As in the other bridges, id and code share one quoted argument, for example "x1,-3".
        final String url = "javascript:onInteractionBackFailed(\"" + adId + "," + code + "\")";
        bridge.evaluateJs(url);
    }

    @Override
    public final void onAdClicked() {
        final String url = "javascript:onInteractionBackClicked(\"" + adId + "\")";
        bridge.evaluateJs(url);
    }

    @Override
    public final void onAdClose() {
        final String url = "javascript:onInteractionBackClose(\"" + adId + "\")";
        bridge.evaluateJs(url);
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        // Reports "1" on success and "-2" on failure.
        if (success) bridge.sendDeeplinkStatus(adId, "1");
        else bridge.sendDeeplinkStatus(adId, "-2");
    }
}
