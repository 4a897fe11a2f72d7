package com.drake.net.request

import android.util.Log
import com.drake.net.NetConfig
import com.google.gson.Gson
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Type

/**
 * Stand-in for Net's request with a body (com.github.liangjingkanji:Net, JitPack only): the
 * caller sets [body]; [execute] posts it with NetConfig's OkHttp client and turns the answer into
 * the asked type (String as it is, anything else through Gson).
 */
open class BodyRequest {
    var url: String = ""
    var tag: Any? = null
    var body: RequestBody? = null

    fun setPath(path: String) {
        url = if (path.startsWith("http://") || path.startsWith("https://")) path else NetConfig.host + path
    }

    fun <M> execute(type: Type): M {
        val builder = Request.Builder().url(url).post(body ?: ByteArray(0).toRequestBody(null))
        tag?.let { builder.tag(it) }
        val call = NetConfig.okHttpClient.newCall(builder.build())
        val ref = WeakReference(call)
        NetConfig.runningCalls.add(ref)
        try {
            call.execute().use { response ->
                val text = response.body?.string() ?: ""
                if (NetConfig.debugEnabled) Log.d(NetConfig.logTag, "POST $url -> ${response.code} $text")
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                @Suppress("UNCHECKED_CAST")
                return if (type == String::class.java) text as M else Gson().fromJson<M>(text, type)
            }
        } finally {
            NetConfig.runningCalls.remove(ref)
        }
    }
}
