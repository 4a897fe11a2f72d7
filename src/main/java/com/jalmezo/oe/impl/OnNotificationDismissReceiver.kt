/*
 * Forwards a notification dismissal to the current scene configuration, passing along the style ID
 * and scene name carried as intent extras.
 */
package com.jalmezo.oe.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.scene.SceneManager

/**
 * 通知栏删除监听广播接收器
 */
class OnNotificationDismissReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val dialogId = intent.getIntExtra("dialogId", -1)
            val sceneName = intent.getStringExtra("sceneName") ?: ""
            Log.d("cc_out_tag", "通知栏消失，样式ID=$dialogId")
            // A missing ID arrives as -1 and a missing name as an empty string; if no config is
            // set, the dismissal is dropped.
            SceneManager.Holder.instance.config?.onDismiss(dialogId, sceneName)
        }
    }
}
