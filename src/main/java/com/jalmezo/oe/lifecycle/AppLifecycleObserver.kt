/*
 * Follows the whole process, not one activity, and writes Logger.isInBackground false on each
 * ON_START and true on each ON_STOP. It counts trips to the background, so the optional
 * onForeground callback runs only on a return from the background and never on the very first
 * start.
 */
package com.jalmezo.oe.lifecycle

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.observer.Logger

/**
 * 监听应用进入后台
 */
class AppLifecycleObserver(private val onForeground: (() -> Unit)? = null): LifecycleEventObserver {

    private var backgroundTimes: Int = 0

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                Logger.isInBackground = true
                Log.d(TAG, "app isInBackground: ${Logger.isInBackground}")
                // The counter is never reset, so after the first stop every later start fires the
                // callback.
                ++backgroundTimes
            }

            Lifecycle.Event.ON_START -> {
                Logger.isInBackground = false
                Log.d(TAG, "app isInBackground: ${Logger.isInBackground}")

                if (backgroundTimes > 0) {
                    onForeground?.invoke()
                }
            }

            else -> {
            }
        }
    }

    companion object {
        private const val TAG = "AppLifecycleObserver"
    }
}
