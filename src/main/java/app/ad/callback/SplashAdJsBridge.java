/*
 * Relays splash ad events to the web page as onSplashBack JavaScript calls with the ad id. It also
 * toggles the bridge's container: success shows it, and failure or close hides it.
 */
package app.ad.callback;

import android.view.View;

import com.dorvanor.sdk.BDAdvanceSplashListener;
import com.dorvanor.sdk.ad.JsBridge;

public final class SplashAdJsBridge implements BDAdvanceSplashListener {
    public final JsBridge bridge;
    public final String adId;

    public SplashAdJsBridge(JsBridge bridge, String adId) {
        this.bridge = bridge;
        this.adId = adId;
    }

    @Override
    public final void onAdSuccess() {
        final String url = "javascript:onSplashBackSuccess(\"" + adId + "\")";
        bridge.evaluateJs(url);
        bridge.container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdShow() {
        final String url = "javascript:onSplashBackShow(\"" + adId + "\")";
        bridge.evaluateJs(url);
    }

    @Override
    public final void onAdFailed(int code, String msg) {
        // Id and code travel as one quoted argument, for example "s1,500".
        final String url = "javascript:onSplashBackFailed(\"" + adId + "," + code + "\")";
        bridge.evaluateJs(url);
        // Hiding on failure means a failed splash leaves no visible container behind.
        bridge.container.setVisibility(View.GONE);
    }

    @Override
    public final void onAdClicked() {
        final String url = "javascript:onSplashBackClicked(\"" + adId + "\")";
        bridge.evaluateJs(url);
    }

    @Override
    public final void onClose() {
        final String url = "javascript:onSplashBackClose(\"" + adId + "\")";
        bridge.evaluateJs(url);
        bridge.container.setVisibility(View.GONE);
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        // Deep-link success is sent as "1" and failure as "-2".
        if (success) bridge.sendDeeplinkStatus(adId, "1");
        else bridge.sendDeeplinkStatus(adId, "-2");
    }
}
