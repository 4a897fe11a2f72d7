package com.dorvanor.sdk.web;

import android.app.Activity;

import com.dorvanor.sdk.ad.BaseWebAdView;

/**
 * 展示广告的webView
 */
public class AdWebView extends BaseWebAdView {

    public AdWebView(Activity activity, String webUrl, String adType, WebViewListener listener) {
        super(activity, webUrl, adType, listener);
    }

    @Override
    public final void onAdDisplay() {

    }

    /**
     * Denied permissions finish hostActivity rather than only closing the web view.
     */
    @Override
    public final void onPermissionsDenied() {
        hostActivity.finish();
    }
}
