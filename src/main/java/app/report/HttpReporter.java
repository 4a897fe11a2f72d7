/*
 * Posts encrypted JSON reports, making up to three attempts. Each attempt encrypts the payload
 * with CipherUtils, using the reversed AdLogger id as the key, and sends the id itself in the sign
 * header. It wraps the ciphertext in a small JSON envelope and stops at the first HTTP 200. post
 * blocks its caller through every attempt and returns no outcome, so callers cannot tell success
 * from failure.
 */
package app.report;

import android.os.Handler;
import android.os.Looper;

import com.dorvanor.sdk.manager.BDAdvanceConfig;
import com.dorvanor.sdk.manager.BDManager;

import cipher.CipherUtils;
import app.log.AdLogger;
import app.ui.DebugLog;

import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class HttpReporter {
    /**
     * A fixed pool of five threads shared by report tasks, such as the CrashLogUploader that
     * CrashHandler.init queues.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(5);

    static {
        new Handler(Looper.getMainLooper());
    }

    public static void post(final String param, final String url) {
        int showNum = 3;//尝试3次
        // No pause separates attempts. With five-second connect and read timeouts, three attempts
        // can block one call for about thirty seconds in the worst case.
        for (int i = 0; i < showNum; i++) {
            HttpURLConnection connection = null;
            try {
                URL urlPath = new URL(BDAdvanceConfig.server(url));
                connection = (HttpURLConnection) urlPath.openConnection();
                connection.setDoOutput(true);//设置该连接是可以输出的
                connection.setDoInput(true);//设置该连接是可以接收数据的
                connection.setUseCaches(false);//不能设置缓存
                connection.setRequestMethod("POST");//设置请求方法为 POST
                connection.setConnectTimeout(5 * 1000);//设置请求超过的时间
                connection.setReadTimeout(5 * 1000);//设置读取的超时时间
                connection.setRequestProperty("Charset", "UTF-8");
                // The same id serves as the sign header and, reversed, as the cipher key: an id
                // abc12 gives the key 21cba. A null id throws in the StringBuilder and counts as a
                // failed attempt.
                String username = AdLogger.getId();
                connection.setRequestProperty("sign", username);
                //反转 sign 字符串
                StringBuilder builder = new StringBuilder(username);
                String enParamString = CipherUtils.encrypt(param, builder.reverse().toString());
                HashMap<String, Object> map = new HashMap<>();
                map.put("cipher", 2);
                map.put("message", enParamString);
                JSONObject jo = new JSONObject(map);
                // getBytes uses the platform default charset, and Content-Length is taken from
                // this byte count rather than the string length.
                byte[] outPutData = jo.toString().getBytes();
                connection.setRequestProperty("X-Sdk-Ver", "4.2.3c");
                connection.setRequestProperty("User-Agent", BDManager.getStance().getUserAgent());
                connection.setRequestProperty("Content-Length", String.valueOf(outPutData.length));
                connection.setRequestProperty("Content-Type", "application/json");
                connection.connect();//连接
                //获取输出流
                OutputStream os = connection.getOutputStream();
                os.write(outPutData);
                os.flush();
                os.close();
                int statusCode = connection.getResponseCode();
                DebugLog.logInfo("BxmAdvanceUtil---上报---" + i + "---" + url + "---" + param + "---" + statusCode);
                // Only 200 ends the loop; any other status, such as 204 or 500, leads to another
                // attempt.
                if (statusCode == HttpURLConnection.HTTP_OK) { //统计成功关闭连接退出方法
                    connection.disconnect();
                    return;
                }
            } catch (Exception exception) {
                if (exception instanceof UnknownHostException) {
                    DebugLog.logInfo("BxmAdvanceUtil---上报---无法解析该域名---" + url + "---" + param);
                } else if (exception instanceof SocketTimeoutException) {
                    DebugLog.logInfo("BxmAdvanceUtil---上报---网络连接超时---" + url + "---" + param);
                } else if (exception instanceof ConnectException) {
                    DebugLog.logInfo("BxmAdvanceUtil---上报---网络连接异常---" + url + "---" + param);
                } else {
                    DebugLog.logInfo("BxmAdvanceUtil---上报---网络连接失---" + url + "---" + param);
                }
                DebugLog.logException(exception);
            } finally {
                // Runs after every attempt, including the successful one that already
                // disconnected, so the connection is released before the next attempt or the
                // return.
                if (connection != null) {
                    try {
                        connection.disconnect();//退出连接
                    } catch (Exception mfe) {
                    }
                }
            }
        }
    }
}
