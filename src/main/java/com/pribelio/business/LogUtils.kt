package com.pribelio.business

import android.util.Log

/**
 * The ad wrappers' log: error-level lines under the caller's tag.
 */
object LogUtils {
    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
