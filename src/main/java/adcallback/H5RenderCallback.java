/*
 * Loads an ad for an H5-rendered page and answers the page through JavaScript. onSuccess needs a
 * response with a non-empty ciphertext and request_id and at least one entry in ads. The first ad
 * becomes an H5AdResponse, which gets bridge callbacks, is reported, is stored in the render ad's
 * responses under the action id, and is announced to the page. Parse failures and missing fields
 * fall through to reportLoadError with -1000, just as request errors do with their own code.
 */
package adcallback;

import android.content.Context;
import android.text.TextUtils;

import ad.bridge.H5DeeplinkStatusCallback;
import ad.bridge.H5DownloadStatusCallback;
import ad.bridge.H5ReportCallback;
import ad.bridge.H5StartActCallback;
import ad.h5.H5AdCallbackHolder;
import ad.h5.H5AdResponse;
import ads.net.AdJsonParser;
import ads.net.AdRequester;
import app.observer.AppHelper;
import app.report.EventConfig;
import app.ui.DebugLog;
import com.dorvanor.sdk.BDAdvanceH5RenderAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class H5RenderCallback implements AdRequester.Callback {

    public final FeedContext feedContext;

    public final H5RenderLoadListener loadListener;

    public H5RenderCallback(FeedContext feedContext, H5ReportCallback reportCallback) {
        this.feedContext = feedContext;
        this.loadListener = reportCallback;
    }

    @Override // ads.net.AdRequester.Callback
    public final void onSuccess(String responseJson) {
        H5AdResponse h5AdResponse = null;
        Context context = this.feedContext.context;
        try {
            // A malformed body throws here. The exception is only logged and h5AdResponse stays
            // null, so the no-ad path below handles it.
            JSONObject json = new JSONObject(responseJson);
            String ciphertext = json.optString("ciphertext");
            String reqId = json.optString("request_id");
            JSONArray adsArray = json.optJSONArray("ads");
            if (adsArray != null && adsArray.length() > 0 && !TextUtils.isEmpty(ciphertext) && !TextUtils.isEmpty(reqId)) {
                h5AdResponse = new H5AdResponse(context, AdJsonParser.parseAd(adsArray.getJSONObject(0)), ciphertext, reqId);
            }
        } catch (JSONException e) {
            DebugLog.logException(e);
        }
        H5ReportCallback h5ReportCallback = (H5ReportCallback) this.loadListener;
        if (h5AdResponse != null) {
            // The tag from the report callback is set on the response and also used as the report
            // utilities' uuid, which ties the load event to this response.
            h5AdResponse.reportTag = h5ReportCallback.reportTag;
            BDAdvanceH5RenderAd h5RenderAd = h5ReportCallback.h5Ad;
            String actionId = h5ReportCallback.actionId;
            H5AdCallbackHolder callbackHolder = h5AdResponse.callbackHolder;
            callbackHolder.startActCallback = new H5StartActCallback(h5RenderAd);
            callbackHolder.deeplinkStatusCallback = new H5DeeplinkStatusCallback(h5RenderAd, actionId);
            callbackHolder.downloadStatusCallback = new H5DownloadStatusCallback(h5RenderAd);
            callbackHolder.appHelper = new AppHelper();
            EventConfig reportUtils = h5RenderAd.getReportUtils();
            reportUtils.uuid = h5AdResponse.reportTag;
            // Sends event 4/3 with code 1101 and the action id from the render ad's container
            // before the page is told anything.
            reportUtils.newCodeEvent(4, 3, 1101, actionId).send(h5RenderAd.container);
            // Kept under actionId, the same id that the JavaScript below sends to the page.
            h5RenderAd.responses.put(actionId, h5AdResponse);
            JSONObject resultJson = new JSONObject();
            // Only the request id and ciphertext go to the page; the ad itself stays on the native
            // side in responses.
            try {
                resultJson.put("request_id", h5AdResponse.requestId);
                resultJson.put("ciphertext", h5AdResponse.ciphertext);
            } catch (JSONException e) {
                DebugLog.logException(e);
            }
            StringBuilder sb = new StringBuilder();
            // The target global's name ends in actionId, given as a string literal, so an actionId
            // of 7 gives window["onLoadH5BackResult_7"]={"request_id":…,"ciphertext":…}.
            sb.append("javascript:window[");
            // JSONObject.quote escapes quotes and backslashes in the name, so an actionId
            // containing them cannot end the string literal early.
            sb.append(JSONObject.quote("onLoadH5BackResult_" + actionId));
            sb.append("]=");
            sb.append(resultJson.toString());
            h5RenderAd.evaluateJavascript(sb.toString());
            // Called after the result global is set, so the page's success handler can read that
            // global when it runs.
            h5RenderAd.evaluateJavascript("javascript:onLoadNativeRenderAdBackSuc(" + JSONObject.quote(actionId) + ")");
            return;
        }
        h5ReportCallback.reportLoadError(-1000, "无广告数据");
    }

    @Override // ads.net.AdRequester.Callback
    public final void onError(int code, String message) {
        ((H5ReportCallback) this.loadListener).reportLoadError(code, message);
    }
}
