package notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

/**
 * Creates, at process start (com.jalmezo.oe.OuterSdksInitializer), the channel that the
 * out-of-app push notifications are posted to (app.scene.SceneManager's "Push"). Channels need
 * API 26; before that nothing is done.
 */
object NotificationChannelHelper {
    const val PUSH_CHANNEL_ID = "Push"

    @JvmStatic
    fun setup(manager: NotificationManager) {
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(PUSH_CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(PUSH_CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }
}
