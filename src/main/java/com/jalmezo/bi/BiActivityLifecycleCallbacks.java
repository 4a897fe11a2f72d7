/*
 * Reports a u_start analytics event each time an activity starts, once BiController.initBi has
 * registered this on the application. onActivityStarted calls trackAppStart. That method first
 * uses isMainProcess and getCurrentProcessName to check that the running process matches the main
 * process name given at construction. It then sends open_type and resume_from_background through
 * the shared DataEyeAnalyticsSDK instance. resumeFromBackground is the only mutable state: it is
 * false for the first reported start and true afterwards.
 */
package com.jalmezo.bi;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dataeye.android.DataEyeAnalyticsSDK;
import cn.dataeye.android.utils.DataEyeLog;

import java.util.List;

import org.json.JSONObject;

@Keep
public class BiActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "BiActivityLifecycleCallbacks";
    /**
     * Stays false until the first main-process call to trackAppStart finishes; it is set true even
     * when tracking threw, and it is never reset.
     */
    private boolean resumeFromBackground = false;
    private final DataEyeAnalyticsSDK mThinkingDataInstance;
    private final String mMainProcessName;

    public BiActivityLifecycleCallbacks(DataEyeAnalyticsSDK thinkingDataInstance,
                                        String mainProcessName) {
        mThinkingDataInstance = thinkingDataInstance;
        mMainProcessName = mainProcessName;
    }

    /**
     * Finds this process's name by matching its pid against the running app processes. Returns
     * null when the service, the list or a match is missing, or when any call throws.
     */
    private String getCurrentProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return null;
            }
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                    if (appProcess != null) {
                        if (appProcess.pid == pid) {
                            return appProcess.processName;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断当前进程是否为主进程
     *
     * @return true是主进程
     */
    private boolean isMainProcess(Context context) {
        // Answers true whenever the result is unknown: no main name was given, there is no
        // context, or the current name cannot be resolved. Example: main name com.example.app and
        // current name com.example.app:push give false.
        if (TextUtils.isEmpty(mMainProcessName)) {
            return true;
        }
        if (context == null) {
            return true;
        }
        String currentProcessName = getCurrentProcessName(context.getApplicationContext());
        return TextUtils.isEmpty(currentProcessName)
                || mMainProcessName.equals(currentProcessName);
    }

    private void trackAppStart(Activity activity) {
        // Non-main processes return here without touching resumeFromBackground, so only
        // main-process starts advance it.
        if (!isMainProcess(activity)) return;

        try {
            JSONObject properties = new JSONObject();
            // Keys are the enum names prefixed with '#', and the first start handled by this
            // instance sends false.
            properties.put("#" + BiEventProperties.resume_from_background.name(), resumeFromBackground);

            // The simple name ignores the package, so any class named BaseAdContainer counts as
            // dialogout, either one-pixel name counts as keepalive, and everything else counts as
            // start.
            String activityClassName = activity.getClass().getSimpleName();
            if (activityClassName.equals("BaseAdContainer")) {
                properties.put("#" + BiEventProperties.open_type.name(), "dialogout");
            } else if (activityClassName.equals("ExOnePixelActivity") || activityClassName.equals("OnePixelActivity")) {
                properties.put("#" + BiEventProperties.open_type.name(), "keepalive");
            } else {
                properties.put("#" + BiEventProperties.open_type.name(), "start");
            }

            mThinkingDataInstance.track(BiEventName.u_start.name(), properties);
        } catch (Exception e) {
            DataEyeLog.i(TAG, e);
        }

        resumeFromBackground = true;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Runs on every activity start, not only when the app returns to the foreground, so moving
        // from one activity to another sends another u_start.
        trackAppStart(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

}
