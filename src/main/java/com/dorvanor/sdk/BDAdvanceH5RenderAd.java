package com.dorvanor.sdk;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ad.bridge.H5ReportCallback;
import ad.h5.H5AdResponse;
import adcallback.AdRequest;
import adcallback.FeedContext;
import adcallback.H5RenderCallback;
import ads.net.AdInfo;
import ads.net.AdRequester;
import app.ad.callback.LoadCallback;
import app.log.AdLogger;
import app.ui.DeepLinkLauncher;
import com.wgs.sdk.activity.WebActivity;
import download.AdDownloader;

/**
 * Ads that an H5 page draws itself (AdWebController hands it each URL the page loads first).
 * bxm://loadNativeRenderAd?adid=POSITION&actionId=ID asks the ad server for one ad; H5RenderCallback
 * answers the page with onLoadH5BackResult_ID and onLoadNativeRenderAdBackSuc("ID"), a failure marks
 * the action "-1" (onNativeRenderActionStatus("ID,-1")). bxm://startNativeRenderAct?actionId=ID runs
 * the loaded ad's action: its deeplink, else its download (rank 2 and 11), else its landing page;
 * the page hears onStartActStatus, and callback (the page's host) hears the start result.
 */
public class BDAdvanceH5RenderAd extends BDAdvanceBaseAppNative {
    public final Activity container;
    public final WebView webView;
    public LoadCallback callback;
    /** The loaded ads by the page's action id. */
    public final Map<String, H5AdResponse> responses = new HashMap<>();

    public BDAdvanceH5RenderAd(Activity activity, WebView webView) {
        this.container = activity;
        this.webView = webView;
    }

    /** True when the URL is one of this ad's commands (then it is handled here). */
    public boolean onUrlLoading(String url) {
        Uri uri = Uri.parse(url);
        if (!"bxm".equals(uri.getScheme())) {
            return false;
        }
        String actionId = uri.getQueryParameter("actionId");
        if ("loadNativeRenderAd".equals(uri.getAuthority())) {
            String adId = uri.getQueryParameter("adid");
            if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(actionId)) {
                updateActionStatus(actionId, "-1");
                return true;
            }
            AdRequest request = new AdRequest();
            request.posId = adId;
            AdRequester.requestCashBid(container, request, new H5RenderCallback(new FeedContext(container),
                    new H5ReportCallback(this, getReportUtils().refreshUuid(), actionId)));
            return true;
        }
        if ("startNativeRenderAct".equals(uri.getAuthority())) {
            startAct(actionId == null ? null : responses.get(actionId));
            return true;
        }
        return false;
    }

    private void startAct(H5AdResponse response) {
        if (response == null || response.adInfo == null) {
            if (response != null && response.callbackHolder.startActCallback != null) {
                response.callbackHolder.startActCallback.onError();
            } else {
                evaluateJavascript("javascript:onStartActStatus(\"-1\")");
            }
            return;
        }
        AdInfo adInfo = response.adInfo;
        if (!TextUtils.isEmpty(adInfo.deeplinkUrl)) {
            DeepLinkLauncher.launchDeepLink(container, adInfo, response.callbackHolder.deeplinkStatusCallback);
        } else if (adInfo.rank == 2 || adInfo.rank == 11) {
            AdDownloader downloader = new AdDownloader();
            downloader.callback = response.callbackHolder.downloadStatusCallback;
            downloader.download(adInfo);
        } else if (adInfo.hasJumpUrl() || adInfo.hasLandingUrl()) {
            WebActivity.open(container, adInfo);
        } else {
            if (response.callbackHolder.startActCallback != null) {
                response.callbackHolder.startActCallback.onError();
            }
            return;
        }
        if (response.callbackHolder.startActCallback != null) {
            response.callbackHolder.startActCallback.onSuccess();
        }
    }

    /** Marks the page's action with a status, e.g. "-1" when its ad failed to load. */
    public void updateActionStatus(String actionId, String status) {
        evaluateJavascript("javascript:onNativeRenderActionStatus(" + JSONObject.quote(actionId + "," + status) + ")");
    }

    public void evaluateJavascript(String script) {
        if (webView == null) {
            AdLogger.logError("[h5] no web view for " + script);
            return;
        }
        webView.evaluateJavascript(script, null);
    }
}
