package com.torvoro.asd.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.broadcast.BroadcastSender

/**
 * Registered by EarnMoneyFragment for PACKAGE_ADDED / PACKAGE_REPLACED: hands each such broadcast
 * to [callBack], which checks whether the current offer's app is now installed.
 */
class ExInstallReceiver : BroadcastReceiver() {

    var callBack: BroadcastSender? = null

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        if (action == Intent.ACTION_PACKAGE_ADDED || action == Intent.ACTION_PACKAGE_REPLACED) {
            callBack?.broadCast(context, action, intent)
        }
    }
}
