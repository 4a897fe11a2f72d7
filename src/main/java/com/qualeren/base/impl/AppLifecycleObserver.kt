/*
 * Receives lifecycle events from whatever owner it is added to. The ON_START and ON_STOP branches
 * are empty, so no event has any effect.
 */
package com.qualeren.base.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver: LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
            }

            Lifecycle.Event.ON_START -> {
            }

            else -> {}
        }
    }
}
