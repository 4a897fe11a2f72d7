/*
 * Builds the init request from DeviceInfo.buildRequestParams and posts it through AdRequester,
 * with InitCallback handling the reply for the given listener.
 */
package app.report;

import android.content.Context;

import com.dorvanor.sdk.BDInitListener;
import com.dorvanor.sdk.manager.BDManager;

import ads.net.AdRequester;
import app.ui.DebugLog;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class InitTask implements Runnable {
    public final Context context;
    public final String appId;
    public final BDInitListener listener;

    /**
     * The wrapper is stored as a BDInitListener and passed unchanged to InitCallback.
     */
    public InitTask(Context context, String appId, BDManager.InitListenerWrapper initListener) {
        this.context = context;
        this.appId = appId;
        this.listener = initListener;
    }

    public final void run() {
        // An exception thrown before postRequest is reached is swallowed, leaving the listener
        // without any callback from this task.
        try {
            HashMap<String, Object> params = DeviceInfo.buildRequestParams(context, appId);
            String paramsText = new JSONObject(params).toString();
            Context context = this.context;
            BDInitListener initListener = this.listener;
            // touches HttpReporter so its static state is initialized
            ExecutorService executor = HttpReporter.executor;
            DebugLog.logDebug("---ReportInit---start");
            AdRequester.postRequest("https://report.example/sdk/dot/init", paramsText, new InitCallback(context, initListener));
        } catch (Exception exception) {
        }
    }
}
