package com.torvoro.asd.wheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The WebView that hosts the lucky-wheel page (assets dist/index.html) in WebViewActivity. */
public class AppWebView extends WebView {
    public AppWebView(Context context) {
        super(context);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
