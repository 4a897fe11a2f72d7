/*
 * Fires ad tracking URLs as HTTP GET requests on a shared cached thread pool. Each report method
 * drops URLs that aren't http or https and queues one task per remaining URL. The task substitutes
 * __NAME__ placeholders (OS, URL-encoded user agent, IMEI, plus type, timestamp or touch data
 * depending on the method), builds a fresh ReportManager, loads its User-Agent and Referer from an
 * optional header JSON through applyHeaderConfig, and calls sendGetWithRetry. sendGetWithRetry
 * reads the userAgent and referer fields, so applyHeaderConfig must run on the same instance
 * first. Failures are only logged; callers get no result.
 */
package ads.net;

import android.content.Context;
import android.text.TextUtils;

import com.dorvanor.sdk.manager.BDManager;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.report.DeviceInfo;
import app.ui.DebugLog;
import app.ui.TouchTracker;

public final class ReportManager {

    /**
     * A cached pool creates threads as needed, so a burst of N URLs can have N requests in flight
     * at once.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static ReportManager instance;

    /**
     * 获取实例
     *
     * @return current ReportManager instance
     */
    public static ReportManager getInstance() {
        // Created lazily on the first call. The queued report tasks don't use this instance; each
        // builds its own.
        if (instance == null) {
            instance = new ReportManager();
        }

        return instance;
    }


    /**
     * 填充通用宏定义数据
     *
     * @param context application context
     * @param macro   廣告服務端下發的宏
     * @return 填充好的宏
     */
    public static String fillCommonPlaceholders(Context context, String macro) {
        // Any exception is logged, and the string is returned with whatever replacements already
        // happened. A null macro comes back as null. If getImei returns null, __IMEI__ stays in
        // place while __OS__ and __UA__ are already filled.
        try {
            macro = macro.replace("__OS__", "1");

            String ua = "";

            try {
                ua = DeviceInfo.getUserAgent(context);
                // The user agent is URL-encoded so it can sit inside a query string. If encoding
                // fails, the placeholder becomes empty.
                ua = URLEncoder.encode(ua, "utf-8");
            } catch (UnsupportedEncodingException e) {
                DebugLog.logException(e);
                ua = "";
            }
            //User-Agent
            macro = macro.replace("__UA__", ua);
            // imei
            macro = macro.replace("__IMEI__", DeviceInfo.getImei(context));

        } catch (Exception e) {
            DebugLog.logException(e);
        }

        return macro;
    }

    public String userAgent;
    public String referer;

    /**
     * 从服务端提取出拼装http协议头需要的ua和referer，然后保存到ua和referer变量中存储，用于上报时候创建真实的协议头
     *
     * @param headerFromServer 从服务端提取出需要的ua、referer数据
     */
    public static void applyHeaderConfig(ReportManager reportManager, String headerFromServer) {
        // Both fields are reset on every call: the user agent from BDManager.getStance() and an
        // empty referer. Only keys present in the header JSON override them, so {"referer":"r"}
        // keeps the default user agent. Malformed JSON keeps both defaults.
        reportManager.userAgent = BDManager.getStance().getUserAgent();
        reportManager.referer = "";

        if (!TextUtils.isEmpty(headerFromServer)) {
            try {
                JSONObject headerJson = new JSONObject(headerFromServer);

                if (headerJson.has("ua")) {
                    reportManager.userAgent = headerJson.optString("ua", BDManager.getStance().getUserAgent());
                }

                if (headerJson.has("referer")) {
                    reportManager.referer = headerJson.optString("referer", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断URL是否为http或https地址
     *
     * @param url 需要判断的url地址
     * @return true or false
     */
    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * @param context          任意context
     * @param urls             url数组
     * @param headerFromServer http 头部信息
     */
    public final void reportUrls(final Context context, final String[] urls, final String headerFromServer) {
        if (null == urls || 0 == urls.length) {
            return;
        }

        // The application context is captured so that queued tasks don't hold on to the caller's
        // context.
        final Context appContext = context.getApplicationContext();

        for (final String url : urls) {
            if (!isHttpUrl(url)) {
                continue;
            }

            ReportManager.EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    String urlWithPlaceholder = url;

                    urlWithPlaceholder = fillCommonPlaceholders(appContext, urlWithPlaceholder);

                    // A fresh instance per task means concurrent tasks never share userAgent or
                    // referer.
                    ReportManager reporter = new ReportManager();
                    ReportManager.applyHeaderConfig(reporter, headerFromServer);

                    reporter.sendGetWithRetry(urlWithPlaceholder);
                }
            });
        }
    }


    /**
     * @param context     任意context
     * @param urls        url数组
     * @param touchInfo   触摸信息
     * @param headerJSONStr http 头部信息
     */
    public final void reportClickUrls(final Context context, final String[] urls, final TouchTracker.TouchInfo touchInfo, final String headerJSONStr) {
        if (null == urls || 0 == urls.length) {
            return;
        }

        final Context appContext = context.getApplicationContext();

        for (final String url : urls) {
            if (!isHttpUrl(url)) {
                continue;
            }

            ReportManager.EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    String urlWithPlaceholder = url;

                    // Does the same substitutions as fillCommonPlaceholders, inline, plus report
                    // time and touch data. An exception midway is logged and the partly filled URL
                    // is still sent.
                    try {
                        urlWithPlaceholder = urlWithPlaceholder.replace("__OS__", "1");

                        String userAgentStr = "";

                        try {
                            userAgentStr = DeviceInfo.getUserAgent(appContext);
                            userAgentStr = URLEncoder.encode(userAgentStr, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            DebugLog.logException(e);
                            userAgentStr = "";
                        }
                        urlWithPlaceholder = urlWithPlaceholder.replace("__UA__", userAgentStr);

                        urlWithPlaceholder = urlWithPlaceholder.replace("__IMEI__", DeviceInfo.getImei(appContext));

                        // The timestamp is taken when the task runs on the pool, not when
                        // reportClickUrls was called.
                        urlWithPlaceholder = urlWithPlaceholder.replace("__REPORT_TIME__", String.valueOf(System.currentTimeMillis()));

                        // With no touchInfo, the touch placeholders stay in the URL as literal
                        // text.
                        if (null != touchInfo) {
                            urlWithPlaceholder = urlWithPlaceholder.replace("__X_DOWN__", "" + touchInfo.downX);
                            urlWithPlaceholder = urlWithPlaceholder.replace("__Y_DOWN__", "" + touchInfo.downY);

                            urlWithPlaceholder = urlWithPlaceholder.replace("__X_UP__", "" + touchInfo.upX);
                            urlWithPlaceholder = urlWithPlaceholder.replace("__Y_UP__", "" + touchInfo.upY);

                            urlWithPlaceholder = urlWithPlaceholder.replace("__ACTPW__", "" + touchInfo.width);
                            urlWithPlaceholder = urlWithPlaceholder.replace("__ACTPH__", "" + touchInfo.height);
                        }
                    } catch (Exception e) {
                        DebugLog.logException(e);
                    }

                    ReportManager reporter = new ReportManager();
                    ReportManager.applyHeaderConfig(reporter, headerJSONStr);

                    reporter.sendGetWithRetry(urlWithPlaceholder);
                }
            });
        }
    }

    /**
     * @param context     任意context
     * @param urls        url数组
     * @param reportType  上报类型
     * @param headerJSONStr http 头部信息
     */
    public final void reportTypedUrls(final Context context, final String[] urls, final int reportType, final String headerJSONStr) {
        if (null == context || null == urls || 0 == urls.length) {
            return;
        }

        final Context appContext = context.getApplicationContext();

        for (final String url : urls) {
            if (!isHttpUrl(url)) {
                continue;
            }

            ReportManager.EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    String urlWithPlaceholder = url;

                    // __TYPE__ is replaced before the common placeholders, and both steps run on
                    // the worker thread.
                    urlWithPlaceholder = urlWithPlaceholder.replace("__TYPE__", "" + reportType);

                    urlWithPlaceholder = fillCommonPlaceholders(appContext, urlWithPlaceholder);

                    ReportManager reporter = new ReportManager();
                    ReportManager.applyHeaderConfig(reporter, headerJSONStr);

                    reporter.sendGetWithRetry(urlWithPlaceholder);
                }
            });
        }
    }

    /**
     * http GET 上报，最多尝试3次，收到200后停止
     *
     * @param urlStr 上报地址
     */
    public final void sendGetWithRetry(String urlStr) {
        // Makes up to three attempts with no pause between them. Only status 200 stops early, so
        // any other code, such as 204 or 404, is requested three times. Each attempt can wait up
        // to 5 s to connect and 5 s to read.
        HttpURLConnection connection = null;

        int retryCount = 0;

        int maxRetryCount = 3;

        while (retryCount < maxRetryCount) {
            try {
                URL url = new URL(urlStr);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setUseCaches(false);
                connection.setRequestProperty("User-Agent", userAgent);
                connection.setRequestProperty("Referer", referer);

                connection.connect();

                int responseCode = connection.getResponseCode();

                DebugLog.logInfo("ReportManager---report---" + urlStr + "---" + responseCode);

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    break;
                }
            } catch (Exception e) {
                if (e instanceof UnknownHostException) {
                    DebugLog.logInfo("ReportManager---report---UnknownHostException---" + urlStr);
                } else if (e instanceof SocketTimeoutException) {
                    DebugLog.logInfo("ReportManager---report---SocketTimeoutException---" + urlStr);
                } else if (e instanceof ConnectException) {
                    DebugLog.logInfo("ReportManager---report---ConnectException---" + urlStr);
                } else {
                    DebugLog.logInfo("ReportManager---report---network connection error---" + urlStr);
                }

                DebugLog.logException(e);

            } finally {
                // The connection is disconnected after every attempt, whether it succeeded or not.
                if (null != connection) {
                    connection.disconnect();
                }
            }

            retryCount++;
        }
    }
}
