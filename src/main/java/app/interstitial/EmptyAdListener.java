/*
 * Supplies a web-view listener that ignores every callback, so the ad web view can be built
 * without reacting to redirects, readiness or close.
 */
package app.interstitial;

import com.dorvanor.sdk.ad.BaseWebAdView;

public final class EmptyAdListener implements BaseWebAdView.WebViewListener {
    @Override
    public final void onUrlRedirect(String url) {
    }

    @Override
    public final void onWebViewReady() {
    }

    @Override
    public final void onWebViewClose2() {
    }
}
