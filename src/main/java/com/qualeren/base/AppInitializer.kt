/*
 * Runs at process start through androidx.startup to set up app-wide state. It installs a logger
 * only in debuggable builds and stores the application in shared holders. It loads persisted tag
 * records from SharedPreferences, adds a process lifecycle observer and sets how ViewStateManager
 * fills its default delegates. It declares no dependencies, so no other initializer has to run
 * first.
 */
package com.qualeren.base

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import ad.bxm.CydaRexHelper
import app.common.ContextHolder
import app.observer.AppHelper
import com.qualeren.base.impl.AppLifecycleObserver
import holder.ListHolder
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap
import logger.LoggerRegistry
import log.LogLevel
import stateview.EmptyViewDelegate
import stateview.ErrorViewDelegate
import stateview.LoadingViewDelegate
import text.StringsExt
import v4.ViewStateManager

/**
 * 启动器
 */
class AppInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val application = context as Application
        val minPriority = LogLevel.VERBOSE
        // 仅在可调试的应用中安装日志器，重复安装时输出上次安装的位置
        if (LoggerRegistry.installedThrowable == null &&
            (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        ) {
            val logger = AppHelper(minPriority)
            synchronized(LoggerRegistry) {
                // This is checked again inside the lock because another thread may have installed
                // a logger after the unlocked check. In that case the stack trace recorded by that
                // earlier install goes into an ERROR message.
                if (LoggerRegistry.installedThrowable != null) {
                    val previous = LoggerRegistry.installedThrowable!!
                    val stringWriter = StringWriter(256)
                    val printWriter = PrintWriter(stringWriter, false)
                    previous.printStackTrace(printWriter)
                    printWriter.flush()
                    logger.log(
                        LogLevel.ERROR,
                        "Installing $logger even though a logger was previously installed here: ${stringWriter.toString()}"
                    )
                }
                // This exception is never thrown; it only captures the current stack so that a
                // later install can report where this one happened.
                LoggerRegistry.installedThrowable = RuntimeException("Previous logger installed here")
            }
        }
        CydaRexHelper.applicationContext = application

        // 读取各标签的记录，旧版本保存的 Long 值迁移为逗号分隔的字符串
        val tagLastSeenMap = ConcurrentHashMap<String, List<Long>>()
        val sharedPreferences = context.getSharedPreferences("PersistedMap" + "TagLastSeenMap", Context.MODE_PRIVATE)
        for (key in sharedPreferences.all.keys) {
            // Each value is expected as a comma-separated string: "12,34," yields [12, 34] once
            // trailing empty pieces are dropped. A piece that is not a number throws
            // NumberFormatException, which this catch does not handle.
            val values: List<Long> = try {
                val string = sharedPreferences.getString(key, null)
                if (string != null && string.isNotEmpty()) {
                    string.split(",").dropLastWhile { it.isEmpty() }.map { it.toLong() }
                } else {
                    emptyList()
                }
            } catch (e: ClassCastException) {
                // A ClassCastException means the key holds a Long. It is rewritten in string form
                // (42 becomes "42"), so later reads take the string path.
                val migrated = arrayListOf(sharedPreferences.getLong(key, -1L))
                sharedPreferences.edit().putString(key, migrated.joinToString(",")).apply()
                migrated
            }
            tagLastSeenMap[key] = values
        }
        val toDoPreferences = context.getSharedPreferences("PersistedSet" + "ToDoSet", Context.MODE_PRIVATE)
        HashSet(toDoPreferences.getStringSet("PersistedSetValues", HashSet<String>()))
        // This creates the shared list only when nothing has set it yet, so existing contents are
        // kept.
        if (ListHolder.list == null) {
            ListHolder.list = ArrayList()
        }
        val packageManager = context.packageManager
        try {
            val lastUpdateTime = packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            // 找不到包信息时忽略
        }

        ContextHolder.context = application.applicationContext
        StringsExt.normalize("FileLogger")
        ProcessLifecycleOwner.get().apply {
            lifecycle.addObserver(AppLifecycleObserver())
        }
        // 注册默认的视图委托
        ViewStateManager.poolInitializer = {
            manager.register(LoadingViewDelegate(), ErrorViewDelegate(), EmptyViewDelegate())
        }
    }

    override fun dependencies(): List<Class<Initializer<*>>> {
        return emptyList()
    }
}
