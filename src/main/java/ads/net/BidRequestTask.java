/*
 * Sends one encrypted bid request on a pool thread and delivers the outcome on the main thread. A
 * fresh sign goes out as a header; reversed, it becomes the key that encrypts the body and later
 * decrypts the reply. The ciphertext travels inside a small JSON envelope. A 200 reply is
 * decrypted and parsed, and only "result" 0 reaches onSuccess, with the whole decrypted text. Any
 * other result goes to onError with the server's code and message, and network failures map to
 * fixed negative codes.
 */
package ads.net;

import android.text.TextUtils;

import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.dorvanor.sdk.manager.BDManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.log.AdLogger;
import cipher.CipherUtils;
import app.ui.DebugLog;

public final class BidRequestTask implements Runnable {
    public final String url;
    public final String method;
    public final String body;
    public final HttpUtil.SuccessListener callback;

    /**
     * header is the plain request JSON that becomes the encrypted body; method is fixed to POST.
     */
    public BidRequestTask(String bidUrl , String header , HttpUtil.SuccessListener listener) {
        url = bidUrl;
        method = "POST";
        body = header;
        callback = listener;
    }

    @Override
    public void run() {
        HttpURLConnection urlConnection = null;
        try {
            //发起请求
            urlConnection = (HttpURLConnection) new URL(BDAdvanceConfig.server(url)).openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod(method);
            // Allows 10 s to connect and 5 s per read; a timeout lands in the catch as
            // SocketTimeoutException, code -4102.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(5000);
            urlConnection.setUseCaches(false);

            // The same sign is sent in clear and, reversed, used as the key both to encrypt this
            // body and to decrypt the reply, so both must come from this one call. Example: sign
            // "abc123" gives key "321cba".
            String sign = AdLogger.generateSign();
            urlConnection.setRequestProperty("sign", sign);

            //主动加密
            StringBuilder sign_res = new StringBuilder(sign);
            sign = sign_res.reverse().toString();
            String encryptMsg = CipherUtils.encrypt(body, sign);

            Map<String, Object> map = new HashMap<>();
            // Only the ciphertext travels in the body, next to the cipher number 2.
            map.put("cipher", 2);
            map.put("message", encryptMsg);
            JSONObject sendBody = new JSONObject(map);
            // getBytes() uses the default charset, UTF-8 on Android, so Content-Length matches the
            // bytes actually written.
            byte[] entity = sendBody.toString().getBytes();
            urlConnection.setRequestProperty("Content-Length", String.valueOf(entity.length));
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Charset", "UTF-8");
            urlConnection.setRequestProperty("User-Agent",
                    BDManager.getStance().getUserAgent());
            //SDK版本号
            urlConnection.setRequestProperty("X-Sdk-Ver", "4.2.3c");


            // Every header has to be set before connect(); setting one afterwards throws
            // IllegalStateException.
            urlConnection.connect();
            OutputStream outStream = urlConnection.getOutputStream();
            outStream.write(entity);
            outStream.flush();
            // The stream is closed before getResponseCode, which finishes the upload and waits for
            // the reply.
            outStream.close();

            //获取返回码
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = urlConnection.getInputStream();
                String result = HttpUtil.readStream(inputStream);//服务器返回的数据
                result = CipherUtils.decrypt(result, sign);
                DebugLog.logDebug("---result---" + result);
                // A reply that decrypts to empty or null is reported as -1000 and never parsed.
                if (TextUtils.isEmpty(result)) {
                    //无广告数据
                    HttpUtil.postError(callback, -1000, new Exception("无广告数据"));
                    return;
                }
                //返回主线程
                JSONObject json = new JSONObject(result);
                // A missing "result" key reads as -1, so a reply without it counts as a failure.
                int jsonResult = json.optInt("result", -1);
                String msg = json.optString("msg");
                // Only result 0 is a success, and the callback then gets the full decrypted JSON
                // string.
                if (jsonResult == 0) {
                    HttpUtil.MAIN_HANDLER.post(new SuccessTask(callback, result));
                } else {
                    // Falls back to a fixed message when "msg" is missing or empty.
                    if (TextUtils.isEmpty(msg)) {
                        msg = "无广告返回，请联系对应对接人处理";
                    }
                    AdLogger.logError("SupplierList err: " + jsonResult + "---" + msg);
                    HttpUtil.postError(callback, jsonResult, new Exception(msg));
                }
            } else {
                // The HTTP status itself becomes the error code, e.g. a 503 reply gives
                // onError(503, ...).
                AdLogger.logError("result err " + responseCode);
                //返回码错误
                if (callback != null) {
                    HttpUtil.postError(callback, responseCode, new Exception("请求数据失败：" + responseCode));
                }
            }
        } catch (Exception e) {
            AdLogger.logException(e);
            if (callback != null) {
                // These exception types don't overlap, giving -4101 for an unknown host, -4102 for
                // a timeout and -4103 for a refused connection. Anything else gives -4100,
                // including a JSONException from a malformed reply.
                if (e instanceof UnknownHostException) {
                    HttpUtil.postError(callback, -4101, e);
                    AdLogger.logError("UnknownHostException");
                } else if (e instanceof SocketTimeoutException) {
                    HttpUtil.postError(callback, -4102, e);
                    AdLogger.logError("SocketTimeoutException");
                } else if (e instanceof ConnectException) {
                    HttpUtil.postError(callback, -4103, e);
                    AdLogger.logError("ConnectException");
                } else {
                    HttpUtil.postError(callback, -4100, e);
                    AdLogger.logError("network connection error");
                }
            }
        } finally {
            // Placed in finally, this disconnect covers the early returns and the exceptions
            // alike.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

}
