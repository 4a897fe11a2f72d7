/*
 * Hosts ad web pages in one WebView and turns what those pages do into actions on an ad view. The
 * constructor builds the view on a MutableContextWrapper and installs the settings, a page client,
 * a chrome client and a download listener. Each handler casts the shared callback field to
 * BaseWebAdView at event time and skips its ad work while callback is null. Page downloads become
 * tracked ad installs or plain downloads, and navigations with the "bxm" scheme act as commands
 * that load and show ads or open pages. Other links load in place or go out as intents, and
 * preloadUrl loads a page early and caches this controller in WebViewPool under an ad id.
 */
package app.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.dorvanor.sdk.BDAdvanceFullVideoAd;
import com.dorvanor.sdk.BDAdvanceH5RenderAd;
import com.dorvanor.sdk.BDAdvanceInteractionAd;
import com.dorvanor.sdk.BDAdvanceNativeExpressAd;
import com.dorvanor.sdk.BDAdvanceRewardAd;
import com.dorvanor.sdk.BDAdvanceSplashAd;
import com.dorvanor.sdk.R;
import com.dorvanor.sdk.ad.BaseAdLayout;
import com.dorvanor.sdk.ad.BaseWebAdView;
import com.dorvanor.sdk.ad.JsBridge;
import com.dorvanor.sdk.ad.RewardVideoListener;
import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.wgs.sdk.activity.WebActivity;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import app.report.AppUtils;
import app.ad.callback.AdDownloadCheck;
import app.ad.callback.AdDownloadOpener;
import app.ad.callback.DownloadStatusCallback;
import app.ad.callback.FullVideoJsBridge;
import app.ad.callback.InteractionAdJsBridge;
import app.ad.callback.NativeExpressAdListener;
import app.ad.callback.ReadyFlagCallback;
import app.ad.callback.SplashAdJsBridge;
import app.ad.callback.SslCancelListener;
import app.ad.callback.SslProceedListener;
import app.ui.DebugLog;
import app.ui.DeepLinkLauncher;

import ads.net.AdInfo;

import download.AdDownloader;
import download.DownloadCallback;

import app.log.AdLogger;
import cache.WebViewPool;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the WebView and the fields its inner handlers write while a page runs; the handlers are
 * non-static, so they read callback and write type, title and jsLoaded on this same instance.
 */
public final class AdWebController {
  /**
   * Created once in the constructor; its context is a MutableContextWrapper, so preloadUrl can
   * change the base context later without building a new view.
   */
  public WebView webView;
  public Context context;
  public boolean initialized;
  public boolean jsLoaded;

  public String type;
  /**
   * Last title the page reported through ChromeHandler.onReceivedTitle.
   */
  public String title;
  /**
   * Every handler casts this to BaseWebAdView, so any other WebCallback implementation would fail
   * with a ClassCastException on the first page event; null means no ad view is attached.
   */
  public WebCallback callback;

  /**
   * Has no methods; it only gives the callback field a type.
   */
  public interface WebCallback {
  }

  /**
   * Wrapping the context before creating the WebView lets the view's context be repointed later,
   * as preloadUrl does, while the same view is kept.
   */
  public AdWebController(final Context context) {
    this.context = context;
    webView = new WebView(new MutableContextWrapper(context));
    setupWebView(webView);
  }

  /**
   * The handlers installed here read callback only when an event fires, so callback may be
   * assigned after this call, as long as that happens before the page starts loading.
   */
  public final void setupWebView(final WebView webView) {
    WebSettings settings = webView.getSettings();
    settings.setSupportZoom(false);
    settings.setUseWideViewPort(false);
    settings.setLoadWithOverviewMode(true);
    settings.setJavaScriptEnabled(true);
    settings.setSavePassword(false);
    settings.setBlockNetworkImage(false);
    settings.setAppCachePath(Environment.getExternalStorageDirectory().getPath() + "/cache/wb/");
    settings.setAppCacheEnabled(false);
    settings.setDomStorageEnabled(true);
    settings.setDefaultTextEncodingName("utf-8");
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    // Lets an https page load http subresources instead of having them blocked.
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    // A fixed 100 percent text zoom keeps the ad layout independent of the system font size
    // setting.
    webView.getSettings().setTextZoom(100);
    webView.getSettings().setAllowFileAccess(false);
    webView.setWebViewClient(new ClientHandler());
    webView.setWebChromeClient(new ChromeHandler());
    webView.setDownloadListener(new DownloadListener() {
      // A URL carrying an ad_param_json parameter becomes an AdInfo passed to loadAd; otherwise
      // the raw URL is downloaded directly, at most once per ad view.
      @Override
      public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        if (callback != null) {
          BaseWebAdView baseWebAdView = (BaseWebAdView) callback;
          baseWebAdView.webView.reload();
          DebugLog.logDebug("---webview onDownloadStart---" + url);
          if (TextUtils.isEmpty(url)) {
            // An empty URL is reported back to the page through onDownloadStatus with an empty url
            // and status 0.
            baseWebAdView.evaluateJavascript("javascript:onDownloadStatus(\"\",0)");
          } else {
            AdInfo adInfo = null;
            if (!TextUtils.isEmpty(url)) {
              DebugLog.logDebug("---getWebViewDownloadParams---" + url);
              try {
                // The parameter is URL-decoded and then parsed as JSON; if parsing throws a
                // JSONException it is swallowed and adInfo stays null, so control falls through to
                // the plain download path below.
                String param = URLDecoder.decode(AppUtils.getUrlParam(url, "ad_param_json"));
                DebugLog.logDebug("---getWebViewDownloadParams---decode---" + param);
                JSONObject object = new JSONObject(param);
                AdInfo parsed = new AdInfo();
                // The download URL itself becomes jumpUrl, while the deeplink and package come
                // from the JSON; optString yields an empty string for absent keys.
                parsed.jumpUrl = url;
                parsed.deeplinkUrl = object.optString("deeplinkUrl");
                parsed.pkgName = object.optString("packageName");
                // Each tracker key holds the reporting URLs for one stage: deeplink start, success
                // and fail, download start and done, and install start and done; with no tracker
                // object these fields stay unset.
                JSONObject tracker = object.optJSONObject("tracker");
                if (tracker != null) {
                  parsed.deeplinkStartUrls = BaseAdLayout.getStringArray("dpStart", tracker);
                  parsed.deeplinkSuccessUrls = BaseAdLayout.getStringArray("dpSuccess", tracker);
                  parsed.deeplinkFailUrls = BaseAdLayout.getStringArray("dpFail", tracker);
                  parsed.downloadStartUrls = BaseAdLayout.getStringArray("dwStart", tracker);
                  parsed.downloadFinishUrls = BaseAdLayout.getStringArray("dwDone", tracker);
                  parsed.installStartUrls = BaseAdLayout.getStringArray("instStart", tracker);
                  parsed.installFinishUrls = BaseAdLayout.getStringArray("instDone", tracker);
                }
                adInfo = parsed;
              } catch (JSONException e) {
              }
            }
            if (adInfo != null) {
              baseWebAdView.loadAd(adInfo);
            } else {
              Context activityContext = baseWebAdView.hostActivity;
              // A non-null requester blocks a second download for the same ad view, so repeated
              // taps start only one AdDownloader; a null host activity skips the download
              // entirely.
              if (activityContext != null && !TextUtils.isEmpty(url) && baseWebAdView.requester == null) {
                AdDownloader downloader = new AdDownloader();
                baseWebAdView.requester = downloader;
                downloader.callback = new DownloadStatusCallback(baseWebAdView);
                Context applicationContext = activityContext.getApplicationContext();
                // Even when the URL is already downloading, the new downloader stays stored as
                // requester, but it only reports onAlreadyDownloading and starts nothing.
                if (AdDownloader.isDownloading(url)) {
                  DownloadCallback downloadCallback = downloader.callback;
                  if (downloadCallback != null) {
                    downloadCallback.onAlreadyDownloading();
                  }
                } else {
                  // The file is the page's URL; the downloader tells the callback when it starts.
                  AdInfo fileInfo = new AdInfo();
                  fileInfo.jumpUrl = url;
                  downloader.download(fileInfo);
                  // The toast uses the application context taken above rather than the host
                  // activity.
                  Toast.makeText(applicationContext,
                      applicationContext.getResources().getString(R.string.cydarex_sdk_start_download),
                      Toast.LENGTH_SHORT).show();
                }
              }
            }
          }
        }
      }
    });
  }

  /**
   * Page lifecycle and navigation hooks; most forward to the ad view's webViewListener, and
   * shouldOverrideUrlLoading is where page commands are dispatched.
   */
  public final class ClientHandler extends WebViewClient {
    /**
     * Reset on every onPageStarted, including redirects, and used only to log how long a load
     * took.
     */
    public long pageStartTime = 0;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      pageStartTime = System.currentTimeMillis();
      DebugLog.logDebug("---onPageStarted---" + pageStartTime);
      if (callback != null) {
        DebugLog.logDebug("onPageStarted");
      }
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      // For example, a start at 1000 and a finish at 1450 logs a load time of 450 ms.
      long finished = System.currentTimeMillis();
      DebugLog.logDebug("---onPageFinished---" + finished + "---" + (finished - pageStartTime));
      if (callback != null) {
        BaseWebAdView baseWebAdView = (BaseWebAdView) callback;
        DebugLog.logDebug("onPageFinished");
        if (baseWebAdView.webViewListener != null) {
          // The ad view hears that its content is ready on every finished load, including reloads
          // such as the one the download listener triggers.
          baseWebAdView.webViewListener.onWebViewReady();
        }
      }
      super.onPageFinished(view, url);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      // Only a main-frame failure closes the ad view; a failed subresource such as an image leaves
      // it in place.
      if (callback != null && request != null && request.isForMainFrame()) {
        BaseWebAdView baseWebAdView = (BaseWebAdView) callback;
        if (baseWebAdView.webViewListener != null) {
          baseWebAdView.webViewListener.onWebViewClose2();
        }
      }
      super.onReceivedError(view, request, error);
    }

    @Override
    public final void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
      if (callback != null) {
        BaseWebAdView baseWebAdView = (BaseWebAdView) callback;
        // With no error details, the load is cancelled.
        if (error == null) {
          handler.cancel();
        } else {
          AdLogger.log("---onReceivedSslError---" + error.getPrimaryError());
          int primaryError = error.getPrimaryError();
          // The dialog appears only for these five certificate errors, only when the global config
          // enables it, and once per ad view, because sslDialogShown is set here and never cleared
          // in this class; every other case cancels.
          if ((primaryError == SslError.SSL_NOTYETVALID || primaryError == SslError.SSL_EXPIRED
              || primaryError == SslError.SSL_IDMISMATCH || primaryError == SslError.SSL_UNTRUSTED
              || primaryError == SslError.SSL_DATE_INVALID)
              && BDAdvanceConfig.getInstance().sslErrorDialogEnabled && !baseWebAdView.sslDialogShown) {
            // Let the user decide whether to continue despite the certificate problem
            baseWebAdView.sslDialogShown = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage("SSL error\uff0ccontinue \uff1f");
            builder.setPositiveButton("continue", new SslProceedListener(handler));
            builder.setNegativeButton("cancel", new SslCancelListener(handler));
            builder.create().show();
          } else {
            handler.cancel();
          }
        }
      } else {
        // With no ad view attached, every SSL error cancels the load.
        handler.cancel();
      }
    }

    /**
     * Always returns true, so the WebView never follows a link on its own; any page change happens
     * through the explicit loadUrl or startActivity calls below. The order is: record type or
     * jsLoaded, let the H5 render ad claim the URL, handle the payment-app schemes, run the bridge
     * commands, run the remaining bxm commands, then treat the URL as an ordinary link.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
      if (TextUtils.isEmpty(url)) {
        return true;
      }
      Uri uri = Uri.parse(url);
      String scheme = uri.getScheme();
      // These checks only record state on the controller and do not return, so the same URLs also
      // reach the bridge switch below, which forwards them to the click callback as events.
      if ("bxm".equals(scheme) && "showTitle".equals(uri.getAuthority())) {
        type = AppUtils.getUrlParam(url, "type");
      } else if ("bxm".equals(scheme) && "isLoadJsSuc".equals(uri.getAuthority())) {
        jsLoaded = true;
      }
      if (callback != null) {
        BaseWebAdView baseWebAdView = (BaseWebAdView) callback;
        // The H5 render ad is created once per ad view, but its callback is replaced on every
        // navigation.
        if (baseWebAdView.h5Ad == null) {
          baseWebAdView.h5Ad = new BDAdvanceH5RenderAd(baseWebAdView.hostActivity, baseWebAdView.webView);
        }
        baseWebAdView.h5Ad.callback = new ReadyFlagCallback(baseWebAdView);
        // When the H5 render ad claims the URL, no other handling runs.
        boolean ret = baseWebAdView.h5Ad.onUrlLoading(url);
        if (ret) {
          return true;
        }
        // Payment-app URLs go to the system as VIEW intents, and a failure to start one shows a
        // toast; the "alipay" prefix also matches every "alipays:" URL.
        if (url.startsWith("weixin://wap/pay?")) {
          try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            baseWebAdView.hostActivity.startActivity(intent);
          } catch (Exception localException) {
            Toast.makeText(baseWebAdView.hostActivity, "Wechat client is not detected, please install and try again.", Toast.LENGTH_LONG).show();
          }
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
          try {
            baseWebAdView.hostActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
          } catch (Exception localException) {
            Toast.makeText(baseWebAdView.hostActivity, "Alipay client is not detected, please install and try again.", Toast.LENGTH_LONG).show();
          }
        } else {
          // The bridge is created once per ad view, but its callback and container are copied from
          // the ad view on each navigation, so later changes to either are picked up.
          if (baseWebAdView.jsBridge == null) {
            baseWebAdView.jsBridge = new JsBridge(baseWebAdView.hostActivity, baseWebAdView.webView);
          }
          JsBridge jsBridge = baseWebAdView.jsBridge;
          jsBridge.callback = baseWebAdView.clickResultCallback;
          jsBridge.container = baseWebAdView.splashContainer;

          // Commands handled by the JS bridge itself
          Uri bridgeUri = Uri.parse(url);
          String bridgeScheme = bridgeUri.getScheme();
          String authority = bridgeUri.getAuthority();
          boolean handled = false;
          // Every bxm URL counts as handled unless its authority reaches the default branch, which
          // passes it on to the second command chain.
          if ("bxm".equals(bridgeScheme)) {
            handled = true;
            switch (authority) {
              // Events like this only notify the bridge callback; when there is no callback they
              // are dropped but still count as handled.
              case "showTitle": {
                String value = AppUtils.getUrlParam(url, "type");
                if (!TextUtils.isEmpty(value)) {
                  if (jsBridge.callback != null) {
                    jsBridge.callback.onEventWithData("showTitle", value);
                  }
                }
                break;
              }
              case "isLoadJsSuc": {
                if (jsBridge.callback != null) {
                  jsBridge.callback.onEventWithData("isLoadJsSuc", null);
                }
                break;
              }
              case "interstitialClick": {
                if (jsBridge.callback != null) {
                  jsBridge.callback.onEventWithData("interstitialClick", null);
                }
                break;
              }
              case "loadSplashAd": {
                String adId = AppUtils.getUrlParam(url, "adid");
                // A missing adid is answered with the failure code "-1", while a missing container
                // ends the command silently without any reply to the page.
                if (TextUtils.isEmpty(adId)) {
                  jsBridge.evaluateJs("javascript:onSplashBackFailed(\"-1\")");
                  break;
                }
                if (jsBridge.container == null) {
                  break;
                }
                BDAdvanceSplashAd splashAd = new BDAdvanceSplashAd(jsBridge.activity, jsBridge.container, adId);
                // The splash ad is requested at 1080 by 1920, and its results return to the page
                // through SplashAdJsBridge under the same adid.
                splashAd.setCsjAcceptedSize(1080, 1920).setSplashListener(new SplashAdJsBridge(jsBridge, adId));
                splashAd.loadAD();
                break;
              }
              case "closeActivity": {
                if (jsBridge.callback != null) {
                  jsBridge.callback.onEventWithData("closeActivity", null);
                }
                break;
              }
              case "loadInteractionAd": {
                String adId = AppUtils.getUrlParam(url, "adid");
                if (TextUtils.isEmpty(adId)) {
                  jsBridge.evaluateJs("javascript:onInteractionBackFailed(\"-1\")");
                  break;
                }
                BDAdvanceInteractionAd interactionAd = new BDAdvanceInteractionAd(jsBridge.activity, adId);
                interactionAd.setBdAdvanceInteractionListener(new InteractionAdJsBridge(jsBridge, adId, interactionAd));
                interactionAd.loadAD();
                break;
              }
              case "showCloseBtn": {
                if (jsBridge.callback != null) {
                  jsBridge.callback.onEventWithData("showCloseBtn", null);
                }
                break;
              }
              case "interstitiaLoadSucess": {
                if (jsBridge.callback != null) {
                  jsBridge.callback.onEventWithData("interstitiaLoadSucess", null);
                }
                break;
              }
              case "interstitiaLoadDatas": {
                if (jsBridge.callback != null) {
                  jsBridge.callback.onEventWithData("interstitiaLoadDatas", null);
                }
                break;
              }
              // The adid is only checked for presence; the ad shown is whichever one
              // loadFullVideoAd last created, and only while jsBridge.ready is true, which is
              // cleared after showing so each load allows one show.
              case "showFullVideoAd": {
                if (TextUtils.isEmpty(AppUtils.getUrlParam(url, "adid"))) {
                  jsBridge.evaluateJs("javascript:onFullVideoBackFailed(\"-1\")");
                  break;
                }
                BDAdvanceFullVideoAd fullVideoAd = jsBridge.fullVideoAd;
                if (fullVideoAd != null && jsBridge.ready) {
                  fullVideoAd.showAd();
                  jsBridge.ready = false;
                }
                break;
              }
              case "loadFullVideoAd": {
                String adId = AppUtils.getUrlParam(url, "adid");
                if (TextUtils.isEmpty(adId)) {
                  jsBridge.evaluateJs("javascript:onFullVideoBackFailed(\"-1\")");
                  break;
                }
                // ready is cleared before the ad is replaced, so a show command that arrives
                // before the new ad reports in does nothing.
                jsBridge.ready = false;
                jsBridge.fullVideoAd = new BDAdvanceFullVideoAd(jsBridge.activity, adId);
                jsBridge.fullVideoAd.setBdAdvanceRewardListener(new FullVideoJsBridge(jsBridge, adId));
                jsBridge.fullVideoAd.loadAD();
                break;
              }
              default:
                handled = false;
                break;
            }
          }
          // Commands the bridge switch did not take are matched here against the ad view's own
          // reward, express-ad, page and download commands.
          if (!handled) {
            uri = Uri.parse(url);
            scheme = uri.getScheme();
            // A reward load clears fromCache; showRewardVideo acts only after fromCache becomes
            // true again, which nothing in this method does.
            if ("bxm".equals(scheme) && "loadRewardVideo".equals(uri.getAuthority())) {
              String adId = AppUtils.getUrlParam(url, "ivideoposid");
              if (TextUtils.isEmpty(adId)) {
                baseWebAdView.evaluateJavascript("javascript:loadVideoBack(\"-1\")");
              } else {
                baseWebAdView.onAdDisplay();
                baseWebAdView.fromCache = false;
                try {
                  baseWebAdView.rewardAd = new BDAdvanceRewardAd(baseWebAdView.hostActivity, adId);
                  baseWebAdView.rewardAd.entryAdId = baseWebAdView.entryAdId;
                  // The activity id comes from the ad view's own page URL, not from this
                  // navigation URL.
                  baseWebAdView.rewardAd.setActivityId(AppUtils.getUrlParam(baseWebAdView.webUrl, "activityid"));
                  baseWebAdView.rewardAd.setBdAdvanceRewardListener(new RewardVideoListener(baseWebAdView, adId));
                  baseWebAdView.rewardAd.loadAD();
                } catch (Exception ex) {
                  DebugLog.logException(ex);
                  baseWebAdView.evaluateJavascript("javascript:loadVideoBack(\"-1\")");
                  baseWebAdView.fromCache = false;
                  baseWebAdView.pendingRecreate = false;
                }
              }
            } else if ("bxm".equals(scheme) && "showRewardVideo".equals(uri.getAuthority())) {
              // fromCache is cleared after showing, so one load allows one show.
              if (baseWebAdView.rewardAd != null && baseWebAdView.fromCache) {
                baseWebAdView.onAdDisplay();
                baseWebAdView.rewardAd.showAd();
                baseWebAdView.fromCache = false;
              }
            } else if ("bxm".equals(scheme) && "loadExtAd".equals(uri.getAuthority())) {
              String adId = AppUtils.getUrlParam(url, "adspotId");
              String ws = AppUtils.getUrlParam(url, "w");
              String hs = AppUtils.getUrlParam(url, "h");
              // Unparseable or non-positive sizes fall back: width becomes 278 dp and height
              // becomes 9/16 of the width with integer division, so a missing width gives 278 * 9
              // / 16 = 156, and a width of 320 with no height gives 180.
              int w = 0;
              try {
                w = Integer.parseInt(ws);
              } catch (Exception e) {
              }
              int h = 0;
              try {
                h = Integer.parseInt(hs);
              } catch (Exception e) {
              }
              if (w <= 0) {
                w = 278;
              }
              if (h <= 0) {
                h = w * 9 / 16;
              }
              DebugLog.logDebug("---w:" + w + ",h:" + h);
              if (TextUtils.isEmpty(adId)) {
                // A missing adspotId is reported with sendExtAdBack code 2, and no ad is
                // requested.
                baseWebAdView.sendExtAdBack(2);
              } else {
                try {
                  // The container is sized in dp converted to pixels before the load; any layout
                  // failure is ignored and the ad is still requested.
                  FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) baseWebAdView.adContainer.getLayoutParams();
                  if (layoutParams == null) {
                    layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                  }
                  layoutParams.width = AppUtils.dpToPx(baseWebAdView.hostActivity, w);
                  layoutParams.height = AppUtils.dpToPx(baseWebAdView.hostActivity, h);
                  baseWebAdView.adContainer.setLayoutParams(layoutParams);
                } catch (Exception ex) {
                }
                BDAdvanceNativeExpressAd ad = new BDAdvanceNativeExpressAd(baseWebAdView.hostActivity, adId);
                ad.setAdCount(1);
                ad.setExpressViewAcceptedSize(w, h);
                // The image size is 40 narrower and 20 shorter than the express size, so 278 by
                // 156 becomes 238 by 136.
                w -= 40;
                h -= 20;
                ad.setCsjImageAcceptedSize(w, h);
                ad.adScene = 909;
                ad.registerBxmAdvanceExpressListener(new NativeExpressAdListener(baseWebAdView));
                ad.loadAD();
              }
            } else if ("bxm".equals(scheme) && "showExtAd".equals(uri.getAuthority())) {
              String xs = AppUtils.getUrlParam(url, "x");
              String ys = AppUtils.getUrlParam(url, "y");
              // A y that fails to parse stays 0; only a negative y falls back to 371 dp, and an
              // unparseable x stays 0.
              int y = 0;
              try {
                y = Integer.parseInt(ys);
              } catch (Exception e) {
              }
              if (y < 0) {
                y = 371;
              }
              int x = 0;
              try {
                x = Integer.parseInt(xs);
              } catch (Exception e) {
              }
              int dpx = AppUtils.dpToPx(baseWebAdView.hostActivity, x);
              int dpy = AppUtils.dpToPx(baseWebAdView.hostActivity, y);
              try {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) baseWebAdView.adContainer.getLayoutParams();
                if (layoutParams == null) {
                  layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                }
                layoutParams.topMargin = dpy;
                // A positive x sets the left margin; zero or negative keeps the existing left
                // margin and adds horizontal centering.
                if (dpx > 0) {
                  layoutParams.leftMargin = dpx;
                } else {
                  layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                }
                baseWebAdView.adContainer.setLayoutParams(layoutParams);
                baseWebAdView.adContainer.setVisibility(View.VISIBLE);
              } catch (Exception ex) {
              }
            } else if ("bxm".equals(scheme) && "closeExtAd".equals(uri.getAuthority())) {
              // Removes the loaded ad views and hides the container until a later showExtAd makes
              // it visible again.
              baseWebAdView.adContainer.removeAllViews();
              baseWebAdView.adContainer.setVisibility(View.GONE);
            } else if ("bxm".equals(scheme) && "openNewPage".equals(uri.getAuthority())) {
              // Without a toUrl parameter nothing happens; otherwise the decoded URL opens in
              // WebActivity with extras naming the host activity's class and task, and
              // needsNewPageBack is set first.
              String newUrl = AppUtils.getUrlParam(url, "toUrl");
              if (!TextUtils.isEmpty(newUrl)) {
                newUrl = URLDecoder.decode(newUrl);
                DebugLog.logDebug(newUrl);
                baseWebAdView.needsNewPageBack = true;
                baseWebAdView.onAdDisplay();
                Intent intent = new Intent(baseWebAdView.hostActivity, WebActivity.class);
                if (!TextUtils.isEmpty(baseWebAdView.entryAdId)) {
                  intent.putExtra("entryAdId", baseWebAdView.entryAdId);
                }
                intent.putExtra("url", newUrl);
                intent.putExtra("is_show_activity_close_button", baseWebAdView.closeButtonMode);
                intent.putExtra("activityName", baseWebAdView.hostActivity.getComponentName().getClassName());
                intent.putExtra("taskId", baseWebAdView.hostActivity.getTaskId());
                baseWebAdView.hostActivity.startActivity(intent);
              }
            } else if ("bxm".equals(scheme) && "callAppAction".equals(uri.getAuthority())) {
              if (!TextUtils.isEmpty(url)) {
                DebugLog.logDebug("---callAppAction---" + url);
                try {
                  String param = AppUtils.getUrlParam(url, "ad_param_json");
                  param = URLDecoder.decode(param);
                  DebugLog.logDebug("---callAppAction---decode---" + param);
                  JSONObject object = new JSONObject(param);
                  // pageType picks the action: 1 starts the ad view's loader, 2 opens jumpUrl in
                  // WebActivity when one is present, and 3 and 4 try the deeplink with different
                  // fallbacks; optInt gives 0 when the key is absent, and 0 or other values, like
                  // invalid JSON, do nothing.
                  String jumpUrl = object.optString("awardlink");
                  String deeplinkUrl = object.optString("deeplinkUrl");
                  int pageType = object.optInt("pageType");
                  String packageName = object.optString("packageName");
                  AdInfo adInfo = new AdInfo();
                  adInfo.jumpUrl = jumpUrl;
                  adInfo.deeplinkUrl = deeplinkUrl;
                  adInfo.pageType = pageType;
                  adInfo.pkgName = packageName;
                  JSONObject monitorUrlMap = object.optJSONObject("tracker");
                  if (null != monitorUrlMap) {
                    adInfo.deeplinkStartUrls = BaseAdLayout.getStringArray("dpStart", monitorUrlMap);
                    adInfo.deeplinkSuccessUrls = BaseAdLayout.getStringArray("dpSuccess", monitorUrlMap);
                    adInfo.deeplinkFailUrls = BaseAdLayout.getStringArray("dpFail", monitorUrlMap);
                    adInfo.downloadStartUrls = BaseAdLayout.getStringArray("dwStart", monitorUrlMap);
                    adInfo.downloadFinishUrls = BaseAdLayout.getStringArray("dwDone", monitorUrlMap);
                    adInfo.installStartUrls = BaseAdLayout.getStringArray("instStart", monitorUrlMap);
                    adInfo.installFinishUrls = BaseAdLayout.getStringArray("instDone", monitorUrlMap);
                  }
                  Activity activity = baseWebAdView.hostActivity;
                  if (adInfo.pageType == 1) {
                    baseWebAdView.initLoader(activity, adInfo);
                  } else if (adInfo.pageType == 2) {
                    if (adInfo.hasJumpUrl()) {
                      WebActivity.open(activity, adInfo);
                    }
                  } else if (adInfo.pageType == 3) {
                    DeepLinkLauncher.launchDeepLink(activity, adInfo, new AdDownloadOpener(baseWebAdView, activity, adInfo));
                  } else if (adInfo.pageType == 4) {
                    DeepLinkLauncher.launchDeepLink(activity, adInfo, new AdDownloadCheck(baseWebAdView, activity, adInfo));
                  }
                } catch (JSONException e) {
                }
              }
            } else if ("bxm".equals(scheme) && "callAppDownload".equals(uri.getAuthority())) {
              // Both download commands go through the same parser and into loadAd.
              baseWebAdView.loadAd(AppUtils.parseWebViewDownloadParams(url));
            } else if ("bxm".equals(scheme) && "handleDownloadClick".equals(uri.getAuthority())) {
              baseWebAdView.loadAd(AppUtils.parseWebViewDownloadParams(url));
            } else {
              String referer = "";
              if (url.startsWith("https://wx.tenpay.com")) {
                try {
                  String redirectUrl = uri.getQueryParameter("redirect_url");
                  if (!TextUtils.isEmpty(redirectUrl)) {
                    Uri refererUri = Uri.parse(redirectUrl);
                    referer = scheme + "://" + refererUri.getHost() + refererUri.getPath();
                  }
                } catch (Exception ex) {
                  referer = "";
                }
              }
              // Every other link is loaded with an empty Referer header.
              HashMap<String, String> noTraceHeaders = new HashMap<>();
              noTraceHeaders.put("Referer", referer);
              if ("http".equals(scheme) || "https".equals(scheme)) {
                if (webView != null) {
                  // When httpHeaderSwitch is 0, X-Requested-With is also sent empty; loadUrl
                  // applies this map as extra headers on the request.
                  if (baseWebAdView.httpHeaderSwitch == 0) {
                    noTraceHeaders.put("X-Requested-With", "");
                  }
                  webView.loadUrl(url, noTraceHeaders);
                }
              } else {
                try {
                  Intent sIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                  // Only allow browsable targets chosen by the system, not explicit components
                  sIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                  sIntent.setComponent(null);
                  sIntent.setSelector(null);
                  sIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  // Any failure to parse the URI or to find an app for it is ignored, and the link
                  // simply does nothing.
                  baseWebAdView.hostActivity.startActivity(sIntent);
                } catch (Exception ex) {
                }
              }
            }
          }
        }
        return true;
      }
      // With no ad view attached, every URL is consumed, so the page cannot navigate at all.
      return true;
    }
  }

  /**
   * Reports page titles to the ad view and routes file-chooser requests through its permission
   * check.
   */
  public final class ChromeHandler extends WebChromeClient {
    @Override
    public final void onReceivedTitle(WebView view, String newTitle) {
      title = newTitle;
      if (callback != null) {
        BaseWebAdView baseWebAdView = (BaseWebAdView) callback;
        if (baseWebAdView.webViewListener != null) {
          // The page title is passed to the listener's onUrlRedirect.
          baseWebAdView.webViewListener.onUrlRedirect(newTitle);
        }
      }
      super.onReceivedTitle(view, newTitle);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
    }

    /**
     * The callback is stored on the ad view first, so openImageChooser or a later permission
     * result can answer it; returning true tells the WebView the result will come through that
     * callback.
     */
    @TargetApi(23)
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
      if (callback != null) {
        BaseWebAdView baseWebAdView = (BaseWebAdView) callback;
        baseWebAdView.filePathCallback = filePathCallback;
        boolean granted;
        if (Build.VERSION.SDK_INT >= 23) {
          // A result of 0 is PERMISSION_GRANTED; if any of the three permissions is missing, they
          // are requested through resultFragment with imageCaptureRequestCode and the chooser is
          // not opened now, and with no fragment no request is made. Below API 23 there are no
          // runtime permissions, so the chooser opens at once.
          ArrayList<String> missing = new ArrayList<>();
          if (baseWebAdView.hostActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
            missing.add("android.permission.READ_EXTERNAL_STORAGE");
          }
          if (baseWebAdView.hostActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            missing.add("android.permission.WRITE_EXTERNAL_STORAGE");
          }
          if (baseWebAdView.hostActivity.checkSelfPermission("android.permission.CAMERA") != 0) {
            missing.add("android.permission.CAMERA");
          }
          if (missing.size() != 0) {
            String[] permissions = new String[missing.size()];
            missing.toArray(permissions);
            int requestCode = baseWebAdView.imageCaptureRequestCode;
            Fragment fragment = baseWebAdView.resultFragment;
            if (fragment != null) {
              fragment.requestPermissions(permissions, requestCode);
            }
            granted = false;
          } else {
            granted = true;
          }
        } else {
          granted = true;
        }
        if (granted) {
          baseWebAdView.openImageChooser();
        }
      }
      return true;
    }
  }

  public final void preloadUrl(String openUrl, String adId) {
    if (TextUtils.isEmpty(openUrl)) {
      return;
    }
    if (TextUtils.isEmpty(adId)) {
      return;
    }
    String preLoadUrl = openUrl + "&preLoad=1";
    webView.clearHistory();
    String preLoad;
    preLoad = preLoadUrl;
    DebugLog.logDebug("reload web... real url = " + preLoad);
    webView.loadUrl(preLoad);

    WebViewPool poolInstance = WebViewPool.getInstance();
    try {
      // Detach the preloaded view from the activity before caching it
      if (webView.getContext() instanceof MutableContextWrapper) {
        MutableContextWrapper contextWrapper = (MutableContextWrapper) webView.getContext();
        // Repointing the wrapper at the application context stops the cached view from holding the
        // activity; only views built on this wrapper, as the constructor builds them, are put in
        // the pool under adId.
        contextWrapper.setBaseContext(contextWrapper.getApplicationContext());
        poolInstance.cache.put(adId, AdWebController.this);
      }

      // This check runs after caching; if the view's context is an Activity itself, the exception
      // is caught and logged, so preloadUrl never throws from this block and the load already
      // started continues.
      if (webView.getContext() instanceof Activity) {
        throw new RuntimeException("leaked");
      }
    } catch (Exception ex) {
      DebugLog.logException(ex);
    }
  }
}
