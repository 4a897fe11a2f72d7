/*
 * Handles a tap on the app's notification. It reads the ADS, sceneName and pushStyleId extras,
 * logs a CLICK event, and starts NotificationDispatcherActivity in a new task with the same ADS
 * value and a fixed action.
 */
package com.torvoro.asd.out

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.report.AppUtils

class NotificationClickReceiver : BroadcastReceiver() {

    var pushStyleId: Int? = null
    var sceneName: String = ""
    override fun onReceive(context: Context, intent: Intent) {
        // Defaults to 999 when absent. The value is forwarded unchanged to the app (SplashActivity,
        // which NotificationDispatcherActivity relaunches on this intent's action).
        val adsType = intent.getIntExtra("ADS", 999)
        sceneName = intent.getStringExtra("sceneName").orEmpty()
        // A missing pushStyleId is logged as -1. getIntExtra returns a plain Int, so the !! below
        // can't hit null.
        pushStyleId = intent.getIntExtra(
            "pushStyleId",
            -1
        )
        Log.i(
            "cc_out_tag",
            "通知栏被点击啦，pushStyleId=${pushStyleId}",
        )
        AppUtils.trackDialogEvent(pushStyleId!!, "CLICK", sceneName)
        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an Activity.
        val newIntent = Intent(context, com.torvoro.asd.apo.NotificationDispatcherActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        newIntent.action = "com.alive.out.intent.send"
        newIntent.putExtra("ADS", adsType)
        context.startActivity(newIntent)
    }

}
