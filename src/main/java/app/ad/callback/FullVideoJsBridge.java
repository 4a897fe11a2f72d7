/*
 * Relays each full-screen video ad event from the SDK listener into the web page as a call to a
 * matching JavaScript onFullVideoBack function, passing the ad id as a quoted string. Deep-link
 * results go through the bridge's own status helper instead of a raw script.
 */
package app.ad.callback;

import com.dorvanor.sdk.BDAdvanceFullVideoListener;
import com.dorvanor.sdk.ad.JsBridge;

public final class FullVideoJsBridge implements BDAdvanceFullVideoListener {
    public final JsBridge bridge;
    public final String adId;

    public FullVideoJsBridge(JsBridge bridge, String adId) {
        this.bridge = bridge;
        this.adId = adId;
    }

    @Override
    public final void onAdLoad() {
        final String url = "javascript:onFullVideoBackSuccess(\"" + adId + "\")";
        bridge.evaluateJs(url);

        // The ready flag is set only on load, after the success script has been handed to the
        // bridge; no other event in this listener clears it.
        bridge.ready = true;
    }

    @Override
    public final void onAdShow() {
        final String url = "javascript:onFullVideoBackShow(\"" + adId + "\")";
        bridge.evaluateJs(url);
    }

    @Override
    public final void onAdFailed(int code, String msg) {
        // Id and code are joined inside one quoted string, so id "a7" with code 404 gives
        // onFullVideoBackFailed("a7,404") and the page receives a single argument.
        final String url = "javascript:onFullVideoBackFailed(\"" + adId + "," + code + "\")";
        bridge.evaluateJs(url);
    }

    @Override
    public final void onVideoComplete() {
        final String url = "javascript:onFullVideoBackComplete(\"" + adId + "\")";
        bridge.evaluateJs(url);
    }

    @Override
    public final void onAdClicked() {
        final String url = "javascript:onFullVideoBackClicked(\"" + adId + "\")";
        bridge.evaluateJs(url);
    }

    @Override
    public final void onAdClose() {
        final String url = "javascript:onFullVideoBackClose(\"" + adId + "\")";
        bridge.evaluateJs(url);
    }

    @Override
    public final void onSkippedVideo() {
        final String url = "javascript:onFullVideoBackSkip(\"" + adId + "\")";
        bridge.evaluateJs(url);
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        // Success maps to status "1" and failure to "-2".
        if (success) bridge.sendDeeplinkStatus(adId, "1");
        else bridge.sendDeeplinkStatus(adId, "-2");
    }
}
