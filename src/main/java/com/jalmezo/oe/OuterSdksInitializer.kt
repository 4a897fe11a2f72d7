/*
 * Started by AndroidX App Startup with no prerequisite initializers, create prepares MMKV storage,
 * hands the system NotificationManager to NotificationChannelHelper, sets up the HTTP library with
 * logging off, and registers a process-wide lifecycle observer.
 */
package com.jalmezo.oe

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import com.jalmezo.oe.lifecycle.AppLifecycleObserver
import com.tencent.mmkv.MMKV
import com.drake.net.NetConfig as HttpSdk
import notify.NotificationChannelHelper

/**
 * 外部SDK初始化
 */
class OuterSdksInitializer : Initializer<Unit> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    override fun create(context: Context) {
        MMKV.initialize(context)

        NotificationChannelHelper.setup(
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        )

        HttpSdk.initialize("", null) {
            HttpSdk.configLog(false, HttpSdk.logTag)
        }

        // Registered without a callback, so it only keeps the background flag up to date.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
    }
}
