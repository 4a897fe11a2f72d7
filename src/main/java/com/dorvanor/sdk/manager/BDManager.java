/*
 * Keeps the SDK's process-wide state in one shared instance. init stores the context and app id,
 * sets the initialized flag at once, installs the crash handler and runs InitTask on a pool of
 * five threads, handing the app's listener through InitListenerWrapper. Because the flag is set
 * before the init request answers, issInit only tells that init was called, not that it succeeded.
 * getUserAgent fills its value lazily from the stored context.
 */
package com.dorvanor.sdk.manager;

import android.content.Context;

import androidx.annotation.Keep;

import com.dorvanor.sdk.BDInitListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.log.AdLogger;
import app.report.CrashHandler;
import app.report.DeviceInfo;
import app.report.InitTask;

/**
 * The SDK's entry: init(context, appId) keeps the app id and context and runs InitTask, which posts
 * the device to the init server; its reply fills app.config.InitConfigHolder. Ads may load as soon
 * as init was called.
 */
@Keep
public final class BDManager {
    private static final BDManager INSTANCE = new BDManager();

    private final ExecutorService threadPoolExecutor = Executors.newFixedThreadPool(5);
    /**
     * Volatile so a flag set on the calling thread is seen by loads that check issInit from other
     * threads.
     */
    private volatile boolean initialized;
    private String appid;
    private Context context;
    private String userAgent;

    public static BDManager getStance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        init(context, appId, null);
    }

    public void init(Context context, String appId, BDInitListener listener) {
        // Prefers the application context so the stored reference does not hold on to an Activity;
        // falls back to the given context when it has none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appid = appId;
        this.initialized = true;
        CrashHandler.instance.init(this.context);
        AdLogger.d("sdk init: " + appId);
        threadPoolExecutor.execute(new InitTask(this.context, appId, new InitListenerWrapper(listener)));
    }

    public boolean issInit() {
        return initialized;
    }

    public String getAppid() {
        return appid;
    }

    public Context getContext() {
        return context;
    }

    public ExecutorService getThreadPoolExecutor() {
        return threadPoolExecutor;
    }

    public String getUserAgent() {
        if (userAgent == null) {
            // Computed once on the first call: with no context yet it takes the http.agent system
            // property, or "" when unset, and that value stays cached even after init.
            userAgent = context != null ? DeviceInfo.getUserAgent(context) : System.getProperty("http.agent", "");
        }
        return userAgent;
    }

    /** Hands the init result on to the app's listener, if it gave one. */
    public static final class InitListenerWrapper implements BDInitListener {
        public final BDInitListener listener;

        public InitListenerWrapper(BDInitListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            if (listener != null) {
                listener.onSuccess();
            }
        }

        @Override
        public void onError(int code, String msg) {
            // Every init error is logged, whether or not the app gave a listener.
            AdLogger.logError("sdk init error: " + code + " " + msg);
            if (listener != null) {
                listener.onError(code, msg);
            }
        }
    }
}
