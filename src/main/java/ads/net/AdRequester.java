/*
 * Entry points that queue a POST on HttpUtil's shared pool and adapt the low-level listener to a
 * Callback. That Callback receives the exception's message instead of the exception.
 * requestCashBid builds the bid JSON and sends it through postBidRequest, which uses
 * BidRequestTask; postRequest uses RequestTask instead. Both log the URL and request JSON before
 * queuing, and each result reaches the callback through HttpUtil's main-thread handler.
 */
package ads.net;

import android.content.Context;

import adcallback.AdRequest;
import app.report.AdRequestJson;
import app.ui.DebugLog;

public final class AdRequester {

    /**
     * Both methods run on the main thread, because the tasks deliver through
     * HttpUtil.MAIN_HANDLER.
     */
    public interface Callback {
        void onSuccess(String result);

        /**
         * 失败回调
         *
         * @param errCode 错误码
         * @param msg     错误信息
         */
        void onError(int errCode, String msg);
    }

    /**
     * Builds the bid JSON from the context and request, then posts it to the fixed bid endpoint;
     * the callback fires later, never before this returns.
     */
    public static void requestCashBid(Context context, AdRequest request, Callback callback) {
        String url = "https://adx.example/sdk/bidding/cydarex";
        String header = AdRequestJson.buildBidRequestJson(context, request);
        postBidRequest(url, header, callback);
    }

    public static void postRequest(String url, String header,
                                   final Callback callback) {
        HttpUtil.SuccessListener listener = new HttpUtil.SuccessListener() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errCode, Exception error) {
                // getMessage() can be null for an exception built without a message, so onError
                // may receive a null msg.
                callback.onError(errCode, error.getMessage());
            }
        };
        DebugLog.logDebug("---url---" + url);
        DebugLog.logDebug("---requestJson---" + header);
        // Returns at once, while the request runs on a pool thread.
        HttpUtil.EXECUTOR.execute(new RequestTask(url, header, listener));
    }

    public static void postBidRequest(String bidUrl, String postJson,
                                   final Callback callback) {
        HttpUtil.SuccessListener listener = new HttpUtil.SuccessListener() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errCode, Exception error) {
                callback.onError(errCode, error.getMessage());
            }
        };
        DebugLog.logDebug("---url---" + bidUrl);
        DebugLog.logDebug("---requestJson---" + postJson);
        // Differs from postRequest only in its task: BidRequestTask also requires "result" to be 0
        // in a 200 reply.
        HttpUtil.EXECUTOR.execute(new BidRequestTask(bidUrl, postJson, listener));
    }





}
