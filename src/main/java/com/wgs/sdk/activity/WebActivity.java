package com.wgs.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvanor.sdk.R;
import com.dorvanor.sdk.web.AdWebView;

import ads.net.AdInfo;
import app.activity.CloseButtonTimer;
import app.activity.ImmersiveModeListener;
import app.activity.WebActivityListener;
import app.activity.WebJsBridge;
import app.activity.WebTitleListener;
import app.ad.callback.AdSession;
import app.ad.launch.AdCallbacks;

/**
 * The SDK's H5 page (also named DefWebActivity in the SDK): the "url" extra in an AdWebView, whose
 * bxm:// commands AdWebController runs. An ad's landing page (open) has back and close at once;
 * AdLauncher's pages wait: "countdown_time" seconds (rank 10) or "inspire_show_time" seconds with
 * a reward tip (style "2", rank 12) count down before close shows, and the ad listener of AdSession
 * hears play completion (and the reward, when the page sends bxm://showCloseBtn) and close.
 * AdWebController's openNewPage passes the page that opened it ("activityName", "taskId").
 */
public class WebActivity extends Activity {
    /** Read by WebJsBridge when a page asks to close (bxm://closeActivity); nothing sets it (0). */
    public static int pageType;

    public AdWebView adView;
    public AdCallbacks.AdListener adListener;
    public CloseButtonTimer closeTimer;
    public boolean timerRunning;
    public boolean jsLoaded;
    public TextView countdownView;
    public TextView rewardTipView;
    public TextView titleView;
    public View closeButton;
    public View backButton;
    public String title;
    public String fromClassName;
    public int fromTaskId;

    /**
     * Opens the ad's landing page: its jump URL, else its landing URL. Does nothing without one.
     */
    public static void open(Context context, AdInfo adInfo) {
        String url = adInfo.hasJumpUrl() ? adInfo.jumpUrl : adInfo.hasLandingUrl() ? adInfo.landingUrl : null;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wgs_activity_def_web);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        fromClassName = intent.getStringExtra("activityName");
        fromTaskId = intent.getIntExtra("taskId", 0);
        int countdown = intent.getIntExtra("countdown_time", 0);
        boolean rewardPage = "2".equals(intent.getStringExtra("style"));
        if (countdown > 0 || rewardPage) {
            // an ad page of AdLauncher: its listener, and full screen kept immersive
            adListener = AdSession.getInstance().adListener;
            View decor = getWindow().getDecorView();
            decor.setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(decor));
        }

        titleView = findViewById(R.id.bxm_sdk_tv_title);
        closeButton = findViewById(R.id.bxm_sdk_iv_close);
        backButton = findViewById(R.id.bxm_sdk_iv_back);
        ViewGroup root = (ViewGroup) titleView.getParent();
        countdownView = new TextView(this);
        countdownView.setTextColor(Color.GRAY);
        countdownView.setVisibility(View.GONE);
        root.addView(countdownView, 3);
        rewardTipView = new TextView(this);
        rewardTipView.setVisibility(View.GONE);
        root.addView(rewardTipView, 4);
        closeButton.setOnClickListener(v -> closePage());
        backButton.setOnClickListener(v -> {
            if (adView.canGoBack()) {
                adView.goBack();
            } else {
                closePage();
            }
        });

        adView = new AdWebView(this, url, intent.getStringExtra("entryAdId"), new WebTitleListener(this));
        adView.setEntryAdId(intent.getStringExtra("entryAdId"));
        adView.setOnClickResultCallback(new WebJsBridge(this));
        adView.setOnRewardAdListener(new WebActivityListener(this));
        adView.setIsShowActivityCloseButton(intent.getIntExtra("is_show_activity_close_button", 0));
        FrameLayout container = findViewById(R.id.bxm_sdk_web_container);
        container.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        container.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        container.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // over the page, hidden until a splash the page loads (bxm://loadSplashAd) shows in it
        FrameLayout splashContainer = new FrameLayout(this);
        splashContainer.setVisibility(View.GONE);
        container.addView(splashContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        adView.setSplash_container(splashContainer);
        adView.loadWebUrl();

        int seconds = rewardPage ? intent.getIntExtra("inspire_show_time", 15) : countdown;
        if (seconds > 0) {
            closeButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            countdownView.setVisibility(View.VISIBLE);
            if (rewardPage) {
                rewardTipView.setText("Browse " + seconds + "s for the reward");
                rewardTipView.setVisibility(View.VISIBLE);
            }
            timerRunning = true;
            closeTimer = new CloseButtonTimer(this, seconds * 1000L);
            closeTimer.start();
        }
    }

    /** The page's title bar shows for title type "1" (bxm://showTitle), else it hides. */
    public void updateTitle() {
        titleView.setVisibility("1".equals(title) ? View.VISIBLE : View.GONE);
    }

    public void closePage() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        if (timerRunning) {
            return;
        }
        if (adView != null && adView.canGoBack()) {
            adView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (closeTimer != null) {
            closeTimer.cancel();
        }
        if (adView != null) {
            adView.closeWebView();
        }
        if (adListener != null) {
            adListener.onAdClose();
        }
        super.onDestroy();
    }
}
