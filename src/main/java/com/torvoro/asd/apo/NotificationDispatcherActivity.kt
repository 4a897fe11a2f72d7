package com.torvoro.asd.apo

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager

import androidx.appcompat.app.AppCompatActivity

class NotificationDispatcherActivity: AppCompatActivity() {
    private fun wakeUpAndUnlock(context: Context) {

        // 获取电源管理器对象
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!pm.isInteractive) {
            // 亮屏
            @SuppressLint("InvalidWakeLockTag") val wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "Setting:ScreenOn")
            wl.acquire(1000)
            wl.release()
        }
        // 获取键盘管理器对象
        val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val kl = km.newKeyguardLock("unLock")
        kl.reenableKeyguard()
        kl.disableKeyguard()
    }

    /**
     * On the one recognised action (NotificationClickReceiver's) this relaunches the app's own launch
     * activity, with the intent's extras. Every path finishes this activity, including a null or
     * unknown action and an exception.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (intent.action==null){
                return
            }
            when(intent.action){
                "com.alive.out.intent.send"->{
                    val packageManager = application.packageManager
                    val llaunchIntent = packageManager.getLaunchIntentForPackage(packageName)
                    llaunchIntent?.apply {
                        // A launch intent from getLaunchIntentForPackage already has NEW_TASK set,
                        // so CLEAR_TASK empties the existing task before the launch activity
                        // starts.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // The notification's "ADS" goes on to the app.
                        putExtras(this@NotificationDispatcherActivity.intent)
                        startActivity(this)

                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }finally {
            finish()
        }

    }

}
