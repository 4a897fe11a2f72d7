package com.drake.net.utils

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Stand-in for Net's lifecycle scope (com.github.liangjingkanji:Net, JitPack only): runs [block]
 * on [dispatcher] and cancels it when the owner reaches [lifeEvent]. An uncaught failure is logged,
 * as Net's scope does, instead of crashing the app.
 */
fun LifecycleOwner.scopeLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): CoroutineScope {
    val handler = CoroutineExceptionHandler { _, e -> Log.e(NetConfig.logTag, "scopeLife failed", e) }
    val scope = CoroutineScope(SupervisorJob() + dispatcher + handler)
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == lifeEvent) {
                source.lifecycle.removeObserver(this)
                scope.cancel()
            }
        }
    })
    scope.launch { block() }
    return scope
}
