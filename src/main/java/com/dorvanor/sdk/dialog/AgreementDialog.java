/*
 * Shows a centered dialog with a title bar, back and close buttons, and an AdWebView that loads
 * the given URL. onCreate sizes the window, then looks up views, builds the web view and wires the
 * buttons, in that order because each later step uses the views found first. Back steps through
 * the page history until none is left, then dismisses. Dismissing also closes the web view.
 */
package com.dorvanor.sdk.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvanor.sdk.R;
import com.dorvanor.sdk.ad.BaseWebAdView;
import com.dorvanor.sdk.web.AdWebView;

import app.report.AppUtils;

/**
 * 显示webView视图，加载的url为自定义链接
 */
public class AgreementDialog extends AlertDialog implements View.OnClickListener {
    public final Context context;
    public final String title;
    public final String url;
    public FrameLayout webContainer;
    public AdWebView webView;
    public ImageView backButton, closeButton;
    public TextView titleView;

    public AgreementDialog(Context context, String title, String url) {
        super(context);
        this.context = context;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wgs_dialog_app_agreement_layout);

        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // Width is screen width minus the dp_35 dimension and height is screen height minus
            // dp_57, leaving a margin around the dialog.
            lp.width = AppUtils.getScreenWidth(context) -
                    context.getResources().getDimensionPixelSize(R.dimen.dp_35);
            lp.height = AppUtils.getScreenHeight(context) -
                    context.getResources().getDimensionPixelSize(R.dimen.dp_57);
            window.setAttributes(lp);
        }

        // Outside touches are ignored, so only the back and close buttons end the dialog.
        setCanceledOnTouchOutside(false);

        findViews();
        initWebView();
        bindClicks();
    }

    private void findViews() {
        backButton = findViewById(R.id.bxm_sdk_iv_back);
        closeButton = findViewById(R.id.bxm_sdk_iv_close);
        titleView = findViewById(R.id.bxm_sdk_tv_title);
        webContainer = findViewById(R.id.bxm_sdk_web_container);
    }

    private void initWebView() {
        // An empty title leaves whatever text the layout sets.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // AdWebView needs an Activity. With any other context no web view is built and webView
        // stays null, so back just dismisses and dismiss skips closing it.
        if (context instanceof Activity) {
            webView = new AdWebView((Activity) context, url, null, new BaseWebAdView.WebViewListener() {
                @Override
                public final void onWebViewReady() {
                }

                @Override
                public final void onWebViewClose2() {
                }

                @Override
                public final void onUrlRedirect(String url) {
                    // Each redirect replaces the title with the new URL.
                    titleView.setText(url);
                }
            });
            // Clearing first keeps the container holding only this dialog's web view.
            webContainer.removeAllViews();
            webContainer.addView(webView);
            webView.loadWebUrl();
        }
    }


    private void bindClicks() {
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }


    @Override
    public void dismiss() {
        // The dialog is dismissed before its web view is closed.
        super.dismiss();
        if (webView != null) {
            webView.closeWebView();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bxm_sdk_iv_close) {
            dismiss();
        } else if (id == R.id.bxm_sdk_iv_back) {
            handleBack();
        }
    }

    /**
     * 处理返回
     */
    private void handleBack() {
        if (webView != null) {
            // Back goes to the previous page while history exists; only with no history left does
            // it close the dialog.
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
        }
        dismiss();
    }
}
