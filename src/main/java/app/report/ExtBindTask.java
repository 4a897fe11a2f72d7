/*
 * Posts device data together with bindData to the ext_bind endpoint on whichever thread runs it;
 * DeviceInfo.buildDataParams supplies the fields.
 */
package app.report;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

public final class ExtBindTask implements Runnable {
    public final Context context;
    public final String deviceId;
    public final String bindData;

    public ExtBindTask(Context context, String deviceId, String bindData) {
        this.context = context;
        this.deviceId = deviceId;
        this.bindData = bindData;
    }

    public final void run() {
        // Any exception is swallowed, so a failed bind is dropped silently and never reaches the
        // executing thread.
        try {
            Context context = this.context;
            HashMap<String, Object> dataParams = DeviceInfo.buildDataParams(context, deviceId, bindData);
            String params = new JSONObject(dataParams).toString();
            HttpReporter.post(params, "https://report.example/sdk/dot/ext_bind");//上报log 统计
        } catch (Exception exception) {
        }
    }
}
