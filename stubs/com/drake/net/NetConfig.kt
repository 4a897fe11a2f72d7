package com.drake.net

import android.content.Context
import okhttp3.Call
import okhttp3.OkHttpClient
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Stand-in for Net's global configuration (com.github.liangjingkanji:Net, served by JitPack only):
 * the host that relative paths go to, the OkHttp client every request runs on, the calls in
 * flight (so they can be cancelled) and the log switch.
 */
object NetConfig {
    @JvmStatic
    var host: String = ""

    @JvmStatic
    var context: Context? = null

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()

    @JvmStatic
    val runningCalls = ConcurrentLinkedQueue<WeakReference<Call>>()

    @JvmStatic
    var debugEnabled = false

    @JvmStatic
    var logTag = "NET_LOG"

    /** Sets the host and context and builds the client from [config]. */
    @JvmStatic
    @JvmOverloads
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) this.context = context.applicationContext ?: context
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }

    /** Turns request logging on or off, under [tag]. */
    @JvmStatic
    @JvmOverloads
    fun configLog(enabled: Boolean, tag: String = logTag) {
        debugEnabled = enabled
        logTag = tag
    }
}
