/*
 * Updates the web activity's title view with each URL the web view redirects to. Ready and close
 * events are ignored.
 */
package app.activity;

import com.dorvanor.sdk.ad.BaseWebAdView.WebViewListener;
import com.wgs.sdk.activity.WebActivity;

/** webview监听. */
public final class WebTitleListener implements WebViewListener {

    public final WebActivity activity;

    public WebTitleListener(final WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWebViewReady() {
    }

    @Override
    public void onUrlRedirect(final String url) {
        activity.titleView.setText(url);
    }

    @Override
    public void onWebViewClose2() {
    }
}
