package com.drake.net.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Stand-in for Net's media types (com.github.liangjingkanji:Net, JitPack only). */
object MediaConst {
    @JvmField
    val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
}
