/*
 * Hosts the lucky wheel HTML page from the app assets in a WebView and links it to native code
 * through JsBridge, which the page sees as luckyWheelApi. Most bridge calls go to the
 * WheelConfigStore singleton's callback, a WheelActivityCallback that onCreate sets and onDestroy
 * clears. The callback and the bridge keep the wheel state as JSON strings in PreferenceStore
 * under keys such as wheel_config and wheel_user_chips, and they start rewarded and native ads
 * through AdManager. Exchange results go back to the page in two steps: doExchange broadcasts
 * action_wheel_exchange, and WheelExchangeReceiver turns it into a call to the page's
 * exchangeResult. The main-thread handler moves work from the bridge thread to the UI thread, and
 * it is set to null when the activity leaves.
 */
package com.torvoro.asd.wheel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.bxm.CydaRexHelper;

import com.torvoro.asd.wheel.model.ExchangeItem;
import com.torvoro.asd.wheel.model.GameCount;
import com.torvoro.asd.wheel.model.PrizeRecord;
import com.torvoro.asd.wheel.model.RewardTime;
import com.torvoro.asd.wheel.model.UserChip;
import com.torvoro.asd.wheel.model.WheelConfig;
import com.torvoro.asd.wheel.view.AppWebView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.torvoro.asd.R;
import com.jalmezo.bi.BiController;
import com.galbelix.mkfeature.base.BaseActivity;
import com.pribelio.business.ad.BnNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.step.AdManager;

import app.wheel.WheelActionListener;

import app.prefs.PreferenceStore;

import wheel.DispatchTask;
import wheel.DoubleScoreTask;
import wheel.WheelConfigStore;

public class WebViewActivity extends BaseActivity {
    private TextView tv_title;

    public RelativeLayout rl_nav;

    /**
     * Created in initWebView and set to null by destroyWebView, so the back-press and receiver
     * code check for null before using it.
     */
    public AppWebView webView;

    /**
     * JsBridge uses this to parse the JSON the page sends, and toJsLiteral uses it to write JSON
     * back into script source.
     */
    private final Gson gson = new Gson();

    /**
     * Set to this in onCreate; the bridge asks it for the application context to reach
     * PreferenceStore.
     */
    public Context mContext;

    private WheelExchangeReceiver wheelReceiver;

    private BnNativeAd bnNativeAd;

    private MediaPlayer getMorePlayer;

    /**
     * Bound to the main looper so work requested from the JavaScript bridge thread runs on the UI
     * thread; onBackPressed and onDestroy clear its queue and null it, after which the
     * null-guarded posts are skipped.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private FrameLayout llWebviewContainer;

    private RelativeLayout mRlNativeContent;

    private ProgressBar progressBar;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing the translucent flag and drawing system bar backgrounds is what lets
        // setStatusBarColor paint the bar white.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later the status bar icons turn dark, so they stay visible on the
            // white bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_super_wheel);
        progressBar = findViewById(R.id.progressBar);
        llWebviewContainer = findViewById(R.id.llWebviewContainer);
        mRlNativeContent = findViewById(R.id.wale_fl_share_native_ad);
        rl_nav = findViewById(R.id.rl_nav);
        // The native title bar starts hidden and only appears when the page calls
        // showNavBar(true).
        rl_nav.setVisibility(View.GONE);
        tv_title = findViewById(R.id.tv_title);
        mContext = this;

        // Must run after the container, progress bar and title views are found, because
        // initWebView adds the WebView to the container and its clients update the other two.
        initWebView();
        findViewById(R.id.fr_back).setOnClickListener(v -> {
            finish();
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_wheel_exchange");
        wheelReceiver = new WheelExchangeReceiver();
        // Paired with unregisterReceiver in onDestroy; doExchange sends this action so the result
        // reaches the page.
        registerReceiver(wheelReceiver, intentFilter);
        // Without a callback, the bridge methods that forward to it do nothing; onDestroy clears
        // it again.
        WheelConfigStore.getInstance().setCallback(new WheelActivityCallback());
    }

    private void initWebView() {
        // 1.创建WebView对象
        webView = new AppWebView(getApplicationContext());
        // Renders the page in a hardware layer.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        llWebviewContainer.addView(webView);

        // The page's title fills the native title bar text.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tv_title.setText(title);
            }
        });

        // The progress bar shows from the start of each page load until that load finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Every load goes past the HTTP cache, so the page's content is fetched fresh each time.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setJavaScriptEnabled(true);    //使用js
        settings.setDefaultTextEncodingName("utf-8");  //编码格式

        // 设置支持插件
        settings.setPluginState(WebSettings.PluginState.ON);

        settings.setDomStorageEnabled(true);             //设置支持本地存储

        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);

        //使用高优先级去渲染
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 添加javascript接口
        webView.addJavascriptInterface(new JsBridge(), "luckyWheelApi");
        // 4.加载 url 地址
        webView.loadUrl("file:///android_asset/dist/index.html");
    }

    @Override
    public void onBackPressed() {
        // The WebView's history comes first, so Back steps through page navigation before the
        // activity closes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (handler != null) {
            // Pending posts (reload, ad display) are dropped and the handler is nulled before
            // finishing, so no queued task runs on a closing activity.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            finish();
        } else {
            finish();
        }
    }

    public final void showNativeAdView() {
        // AdManager fills the ad container. This touches views, so callers from the bridge post it
        // to the main thread.
        AdManager.showNativeAd(this, mRlNativeContent);
    }

    public final void hideNativeAdView() {
        mRlNativeContent.setVisibility(View.GONE);
    }

    /**
     * After the rewarded video closes, this spends one reward-ad chance and grants extra spins. It
     * lowers limittime in wheel_game_rewardlimittime by one and adds the config's rewardtime to
     * the count in wheel_game_count. For example, with count 3, rewardtime 5 and limittime 2, the
     * stored values become count 8 and limittime 1.
     */
    public final void showRewardAddTimes() {
        showLoading();
        AdManager.showRewardedAd(WebViewActivity.this, new AdManager.DismissListener() {
            @Override
            public void onDismiss() {
                dismissLoading();
                WheelConfigStore wsInstance = WheelConfigStore.getInstance();
                // Both preference strings have to hold JSON already written by other code, because
                // their parsed objects are used without a null check.
                String strLimittime = PreferenceStore.getInstance(wsInstance.getApp()).getString("wheel_game_rewardlimittime");
                RewardTime rewardTime = wsInstance.getGson().fromJson(strLimittime, RewardTime.class);
                rewardTime.setLimittime(rewardTime.getLimittime() - 1);
                PreferenceStore.getInstance(wsInstance.getApp()).putString("wheel_game_rewardlimittime", wsInstance.getGson().toJson(rewardTime));
                String strGameCount = PreferenceStore.getInstance(wsInstance.getApp()).getString("wheel_game_count");
                GameCount gameCount = wsInstance.getGson().fromJson(strGameCount, GameCount.class);
                int count = gameCount.getCount();
                gameCount.setCount(count + wsInstance.getWheelConfig().getRewardtime());
                PreferenceStore.getInstance(wsInstance.getApp()).putString("wheel_game_count", wsInstance.getGson().toJson(gameCount));
                // The page reads its spins from the store again.
                if (handler != null) {
                    handler.post(() -> webView.reload());
                }
            }
        });
    }

    public final void showRewardDoubleScore(final int score) {
        // The native ad is hidden while the video plays and is shown again after it closes.
        hideNativeAdView();
        showLoading();
        AdManager.showRewardedAd(WebViewActivity.this, new CoinRewardCallback() {
            @Override
            public void onDismiss() {
                dismissLoading();
                if (handler != null) {
                    // Here this is the anonymous CoinRewardCallback, not the activity; its owner
                    // field is how DispatchTask reaches the activity.
                    handler.post(new DispatchTask(this, score, 0));
                }
                BiController.reportFragment("spin_fragment", (double)score);
                // Credits the score as coins once the video closes; for a score of 50,
                // addCoins(50) is called.
                CydaRexHelper.addCoins(score);
                // The native ad hidden for the video comes back.
                if (handler != null) {
                    handler.post(() -> showNativeAdView());
                }
            }
        });
    }

    /**
     * 清理WebView缓存数据
     */
    public synchronized void destroyWebView() {
        // Detaches the WebView from its parent before destroy, disables JavaScript so no more
        // bridge calls arrive, and then nulls the field.
        if (webView != null){
            // Loading a blank document first drops the current page's content before teardown.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setVisibility(View.GONE);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            // A failure in destroy is swallowed so teardown still reaches the null assignment.
            try {
                webView.destroy();
            } catch (Throwable ex) {

            }
            // With the field null, a second call does nothing, and the back-press and receiver
            // paths skip the view.
            webView = null;
        }
    }

    @Override
    public void onDestroy() {
        // The handler goes first so no posted reload or ad task runs during teardown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mRlNativeContent != null) {
            mRlNativeContent.removeAllViews();
        }
        if (bnNativeAd != null) {
            bnNativeAd.release();
            bnNativeAd = null;
        }
        if (getMorePlayer != null) {
            getMorePlayer.release();
            getMorePlayer = null;
        }

        WheelConfigStore instance = WheelConfigStore.getInstance();
        // Clearing the callback makes later bridge calls skip their forwarding, and the singleton
        // stops referencing this activity.
        if (instance.getCallback() != null) {
            instance.setCallback(null);
        }
        super.onDestroy();
        // The receiver is unregistered before the WebView is destroyed, so no exchange result is
        // injected into a page being torn down.
        if (wheelReceiver != null) {
            unregisterReceiver(wheelReceiver);
        }
        // 清理WebView缓存数据
        destroyWebView();
    }

    /**
     * Page-facing API. Most methods look up the store's callback, do nothing when it is null, and
     * cast it to WheelActivityCallback, so any other registered listener type would fail the cast.
     */
    public final class JsBridge {

        @JavascriptInterface
        public void gotoPlayVideoDoubleScore(int score) {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            if (instance.getCallback() != null) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                callback.gotoPlayVideoDoubleScore(score);
            }
        }

        @JavascriptInterface
        public void gotoVideoPlayDoubleScore(int score) {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            if (instance.getCallback() != null) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                callback.gotoVideoPlayDoubleScore(score);
            }
        }

        @JavascriptInterface
        public void gotoVideoPlayAddTimes() {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            if (instance.getCallback() != null) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                callback.gotoVideoPlayAddTimes();
            }
        }

        @JavascriptInterface
        public void doExchange(String param) {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            if (instance.getCallback() != null) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                ExchangeItem exchangeItem = gson.fromJson(param, ExchangeItem.class);
                callback.doExchange(exchangeItem);
            }
        }

        @JavascriptInterface
        public int getCurrentCoins() {
            // Returns the coin balance to the script as a plain number.
            return CydaRexHelper.getCoinsNumber();
        }

        @JavascriptInterface
        public void showNavBar(boolean show) {
            // View changes from the bridge thread must be moved to the UI thread.
            runOnUiThread(() -> {
                if(show) {
                    rl_nav.setVisibility(View.VISIBLE);
                } else {
                    rl_nav.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void showNativeAd() {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            if (instance.getCallback() != null) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                // owner is this activity, and the post moves the ad display onto the main thread.
                handler.post(() -> callback.owner.showNativeAdView());
            }
        }

        @JavascriptInterface
        public void hideNativeAd() {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            if (instance.getCallback() != null) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                handler.post(() -> callback.owner.hideNativeAdView());
            }
        }

        @JavascriptInterface
        public String getWheelConfig() {
            // Returns the stored JSON exactly as saved, or an empty string when nothing is stored
            // yet.
            return PreferenceStore.getInstance(mContext.getApplicationContext()).getString("wheel_config", "");
        }

        @JavascriptInterface
        public void setWheelConfig(String param) {
            // Stores the page's string without parsing it, so gameGetScore and doExchange later
            // parse whatever the page wrote.
            PreferenceStore.getInstance(mContext.getApplicationContext()).putString("wheel_config", param);
        }

        @JavascriptInterface
        public String getUserChips(boolean isTurnOut) {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            // When isTurnOut is true, the callback is also asked for chips, but the string
            // returned here always comes from the wheel_user_chips key.
            if (instance.getCallback() != null && isTurnOut) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                callback.getUserChips();
            }
            return PreferenceStore.getInstance(mContext.getApplicationContext()).getString("wheel_user_chips");
        }

        @JavascriptInterface
        public void setUserChips(String param) {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            if (instance.getCallback() != null) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                List<UserChip> chips = gson.fromJson(param, new UserChipListType().getType());
                callback.setUserChips(chips);
            }
            // This raw write follows the callback's save of the re-serialized list to the same
            // key, so the page's original string is the value that stays.
            PreferenceStore.getInstance(mContext.getApplicationContext()).putString("wheel_user_chips", param);
        }

        @JavascriptInterface
        public String getExchangeRecord(boolean isTurnOut) {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            if (instance.getCallback() != null && isTurnOut) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                callback.getExchangeRecord();
            }
            return PreferenceStore.getInstance(mContext.getApplicationContext()).getString("wheel_exchange_record");
        }

        @JavascriptInterface
        public void setExchangeRecord(String param) {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            if (instance.getCallback() != null) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                List<ExchangeItem> exchangeItems = gson.fromJson(param, new ExchangeItemListType().getType());
                callback.setExchangeRecord(exchangeItems);
            }
            // Stores the page's string exactly as it was sent.
            PreferenceStore.getInstance(mContext.getApplicationContext()).putString("wheel_exchange_record", param);
        }

        @JavascriptInterface
        public String getPrizeRecord(boolean isTurnOut) {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            if (instance.getCallback() != null && isTurnOut) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                callback.getPrizeRecord();
            }
            return PreferenceStore.getInstance(mContext.getApplicationContext()).getString("wheel_prize_record");
        }

        @JavascriptInterface
        public void setPrizeRecord(String param) {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            if (instance.getCallback() != null) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                List<PrizeRecord> prizeRecords = gson.fromJson(param, new PrizeRecordListType().getType());
                callback.setPrizeRecord(prizeRecords);
            }
            // Overwrites the callback's re-serialized copy under the same key, so the page's raw
            // string is what getPrizeRecord later returns.
            PreferenceStore.getInstance(mContext.getApplicationContext()).putString("wheel_prize_record", param);
        }

        @JavascriptInterface
        public void gameExit() {
            // Closes the activity, and onDestroy then releases the ads, receiver and WebView.
            finish();
        }

        @JavascriptInterface
        public void gameGetScore(final int score) {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            if (instance.getCallback() != null) {
                WheelActivityCallback callback = (WheelActivityCallback) instance.getCallback();
                PreferenceStore instance1 = PreferenceStore.getInstance(mContext.getApplicationContext());
                String strWheelConfig = instance1.getString("wheel_config", "");

                WheelConfig wheelConfig = null;
                if(!TextUtils.isEmpty(strWheelConfig)){
                    wheelConfig = instance1.getGson().fromJson(strWheelConfig, WheelConfig.class);
                }
                int scoreNum = wheelConfig == null ? 0 : wheelConfig.getCurScore();
                scoreNum += score;
                // The sum is written onto the in-memory config, so every field other than curScore
                // that gets saved comes from that object, not from the stored JSON.
                wheelConfig = instance.getWheelConfig();
                if (wheelConfig != null) {
                    wheelConfig.setCurScore(scoreNum);
                    PreferenceStore wsInstance = PreferenceStore.getInstance(instance.getApp());
                    wsInstance.putString("wheel_config", wsInstance.getGson().toJson(wheelConfig));
                }
                callback.gameGetScore(score);
            }
        }

        @JavascriptInterface
        public void setStorage(String param, String value) {
            // Writes any key the page names, with no prefix, into the same store that holds the
            // wheel keys.
            PreferenceStore.getInstance(mContext.getApplicationContext()).putString(param, value);
        }

        @JavascriptInterface
        public String getStorage(String param) {
            return PreferenceStore.getInstance(mContext.getApplicationContext()).getString(param);
        }
    }

    private String toJsLiteral(String value) {
        // Turns a Java string into script source for the javascript: URL. A null becomes the
        // literal null, valid JSON is passed through as JSON, and any other text becomes a quoted,
        // escaped JSON string. For example, {"a":1} stays an object, and get 50 coins becomes "get
        // 50 coins" with quotes.
        if (value == null) {
            return "null";
        }
        try {
            return gson.toJson(new JsonParser().parse(value));
        } catch (JsonParseException e) {
            return gson.toJson(value);
        }
    }

    public final class WheelExchangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread, which is needed before evaluateJavascript is called.
            if (intent.getAction().equals("action_wheel_exchange")) { // 动作检测
                // For a success with the message get 50 coins, this builds
                // javascript:exchangeResult(true,"get 50 coins").
                String url = "javascript:exchangeResult(" + intent.getBooleanExtra("wheel_exchange_result", false) + "," + toJsLiteral(intent.getStringExtra("wheel_exchange_msg")) + ")";
                if (webView != null) {
                    webView.evaluateJavascript(url, new EvaluateResultCallback());
                }
            }
        }
    }

    /** The rewarded-ad listener that pays a doubled score; DispatchTask reads its owner. */
    public abstract class CoinRewardCallback implements AdManager.DismissListener {
        public final WebViewActivity owner = WebViewActivity.this;
    }

    public final class WheelActivityCallback implements WheelActionListener {
        /**
         * Lets the bridge's posted lambdas reach the activity through the listener they get from
         * the store.
         */
        public final WebViewActivity owner = WebViewActivity.this;

        /**
         * Turns the exchanged score into as many coins, if the wheel holds that much score, and
         * tells the page the result (WheelExchangeReceiver).
         */
        public void doExchange(ExchangeItem exchangeItem) {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            PreferenceStore store = PreferenceStore.getInstance(instance.getApp());
            String strWheelConfig = store.getString("wheel_config", "");
            // Reads the score from the saved wheel_config rather than from the store's in-memory
            // config.
            WheelConfig wheelConfig = TextUtils.isEmpty(strWheelConfig) ? null : store.getGson().fromJson(strWheelConfig, WheelConfig.class);
            int score = exchangeItem == null ? 0 : exchangeItem.getScore();
            // The exchange needs a saved config, a positive item score, and at least that much
            // current score. For example, curScore 120 and an item score of 50 leaves 70 and adds
            // 50 coins. An item score of 0, or a curScore of 40, fails and changes nothing.
            boolean success = wheelConfig != null && score > 0 && wheelConfig.getCurScore() >= score;
            if (success) {
                wheelConfig.setCurScore(wheelConfig.getCurScore() - score);
                store.putString("wheel_config", store.getGson().toJson(wheelConfig));
                // Keeps the in-memory config's score equal to the saved one.
                if (instance.getWheelConfig() != null) {
                    instance.getWheelConfig().setCurScore(wheelConfig.getCurScore());
                }
                CydaRexHelper.addCoins(score);
            }
            // setPackage keeps the broadcast inside this app, and the receiver registered in
            // onCreate passes it on to the page.
            Intent intent = new Intent("action_wheel_exchange").setPackage(getPackageName());
            intent.putExtra("wheel_exchange_result", success);
            // The result and message are sent even on failure, so the page always hears back.
            intent.putExtra("wheel_exchange_msg", success ? "get " + score + " coins" : "not enough score");
            sendBroadcast(intent);
        }

        @Override
        public void gameGetScore(int score) {
            // Only reports the spin; the score itself is added by the bridge's gameGetScore.
            BiController.reportClick("GO_spin");
        }

        @Override
        public void gotoPlayVideoDoubleScore(int score) {
            gotoVideoPlayDoubleScore(score);
        }

        @Override
        public void gotoVideoPlayDoubleScore(int score) {
            BiController.reportClick("doublevideo_spin");
            // DoubleScoreTask gets this callback and runs on the main thread.
            handler.post(new DoubleScoreTask(this, score));
        }

        @Override
        public void gotoVideoPlayAddTimes() {
            BiController.reportClick("chancevideo_spin");
            // The rewarded-ad flow shows loading UI, so it is posted to the main thread.
            handler.post(() -> showRewardAddTimes());
        }

        @Override
        public List<UserChip> getUserChips() {
            // Returns a new empty list on every call.
            return new ArrayList<>();
        }

        @Override
        public void setUserChips(List<UserChip> userChip) {
            BiController.reportClick("GO_spin");
            // Reports a fragment value only when the last chip in the list has gift id 2 (value
            // 1.0) or gift id 7 (value 2.0); an empty list reports only the click.
            if (userChip.size() > 0){
                if(userChip.get(userChip.size() - 1).getGiftId() == 2){
                    BiController.reportFragment("spin_fragment", 1.0);
                } else if(userChip.get(userChip.size() - 1).getGiftId() == 7){
                    BiController.reportFragment("spin_fragment", 2.0);
                }
            }
            WheelConfigStore instance = WheelConfigStore.getInstance();
            // The list is saved re-serialized by Gson, but the bridge's setUserChips overwrites it
            // right after with the page's raw string.
            PreferenceStore.getInstance(instance.getApp()).putString("wheel_user_chips", instance.getGson().toJson(userChip));
        }

        @Override
        public List<ExchangeItem> getExchangeRecord() {
            return new ArrayList<>();
        }

        @Override
        public void setExchangeRecord(List<ExchangeItem> exchangeRecords) {
        }

        @Override
        public List<PrizeRecord> getPrizeRecord() {
            return new ArrayList<>();
        }

        @Override
        public void setPrizeRecord(List<PrizeRecord> prizeRecords) {
            WheelConfigStore instance = WheelConfigStore.getInstance();
            // Saves the list as JSON, which the bridge's setPrizeRecord then overwrites with the
            // page's original string.
            PreferenceStore.getInstance(instance.getApp()).putString("wheel_prize_record", instance.getGson().toJson(prizeRecords));
        }

    }
}
