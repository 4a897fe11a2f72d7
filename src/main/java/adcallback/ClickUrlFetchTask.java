/*
 * Performs one GET of a click link on an executor thread and reports the result on the main
 * thread. A 200 body goes through SuccessNotifier; any other status, or an exception, goes through
 * ErrorNotifier.
 */
package adcallback;

import com.dorvanor.sdk.manager.BDManager;

import ads.net.HttpUtil;
import app.ui.DebugLog;
import app.log.AdLogger;

import java.net.HttpURLConnection;
import java.net.URL;

public final class ClickUrlFetchTask implements Runnable {

    public final String url;

    public final HttpUtil.SuccessListener callback;

    public ClickUrlFetchTask(HttpUtil.SuccessListener successListener, String requestUrl) {
        this.url = requestUrl;
        this.callback = successListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HttpURLConnection httpURLConnection = null;
        try {
            // Connect and read each time out after 5000 ms, and caching is off. A timeout throws,
            // so a slow server ends in the exception branch with code 0.
            httpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(false);
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setUseCaches(false);
            // The User-Agent header comes from BDManager's shared instance.
            httpURLConnection.setRequestProperty("User-Agent", BDManager.getStance().getUserAgent());
            httpURLConnection.connect();
            int responseCode = httpURLConnection.getResponseCode();
            DebugLog.logDebug("---qqext responseCode---" + responseCode);
            if (responseCode == 200) {
                String readStream = AdUtils.readStream(httpURLConnection.getInputStream());
                DebugLog.logDebug("---qqext result---" + readStream);
                // When readStream returns null after a read error, or no callback was given,
                // nothing is posted and the listener hears nothing.
                if (!(readStream == null || this.callback == null)) {
                    AdUtils.mainHandler.post(new SuccessNotifier(this.callback, readStream));
                }
                return;
            }
            HttpUtil.SuccessListener successListener = this.callback;
            if (successListener != null) {
                // A non-200 code such as 302 or 404 is passed on with its value, which lets the
                // listener treat a redirect differently from other errors.
                AdUtils.mainHandler.post(new ErrorNotifier(successListener, responseCode, new Exception("Failed to request data：" + responseCode)));
            }
        } catch (Exception e) {
            AdLogger.logException(e);
            HttpUtil.SuccessListener successListener2 = this.callback;
            if (successListener2 != null) {
                AdUtils.mainHandler.post(new ErrorNotifier(successListener2, 0, e));
            }
        } finally {
            // The body has already been copied into a string before disconnecting, so the posted
            // notifier does not depend on the open connection.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
