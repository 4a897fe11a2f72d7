/*
 * Ties a web view to its Activity and runs JavaScript in it, telling an optional listener once
 * each script has been evaluated.
 */
package com.dorvanor.sdk.ad;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dorvanor.sdk.BDAdvanceFullVideoAd;

public final class JsBridge {

    public BaseWebAdView.JsEventListener callback;
    public Activity activity;
    public FrameLayout container;
    public WebView webView;
    public BDAdvanceFullVideoAd fullVideoAd;

    public boolean ready = false;

    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Does nothing when webView is null. When evaluation completes, the listener receives the
     * script text, not the value JavaScript returned.
     */
    public final void evaluateJs(final String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public final void onReceiveValue(String value) {
                    if (callback != null) {
                        callback.onEvent(script);
                    }
                }
            });
        }
    }

    /**
     * Both values go in one comma-joined argument, e.g. id "a1" and status "1" give
     * javascript:onDPStatus("a1,1").
     */
    public final void sendDeeplinkStatus(String deeplinkId, String status) {
        String script = "javascript:onDPStatus(\"" +
                deeplinkId + "," + status + "\")";
        evaluateJs(script);
    }

}
