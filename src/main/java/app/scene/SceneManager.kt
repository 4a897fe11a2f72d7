package app.scene

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.config.InitConfigHolder
import app.network.ReceiverRegistry
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SystemEventListener
import com.jalmezo.bi.BiController
import com.jalmezo.bi.TrackEvent
import com.jalmezo.oe.model.PushStyle
import com.jalmezo.oe.model.Scene
import com.jalmezo.oe.model.SceneEvent
import com.jalmezo.oe.model.ScenesConfig
import com.torvoro.asd.R
import kotlin.random.Random

/**
 * Shows the out-of-app screens when a scene happens. ReceiverRegistry's receivers hand it the system
 * events; a scene (Scene.SCREEN_ON, SCREEN_OFF, APP_IN_BACKGROUND, TIMER_AD) of the ScenesConfig
 * picks one of its push styles by probability, and the style is shown: the lock screen, an
 * out-of-app popup (OutExCenterDialog303/304/305) or a notification (layout_notifty_216/220/221/222,
 * whose tap goes to NotificationClickReceiver and whose removal to OnNotificationDismissReceiver).
 * Two shows are at least interval_time seconds apart. The lock screen also keeps to the init
 * config's lockScreenShowTimesPerPersonPerDay and lockScreenIntervalTriggerTime (minutes) once the
 * SDK init has delivered them.
 */
class SceneManager : SystemEventListener {

    object Holder {
        @JvmField
        val instance = SceneManager()
    }

    var config: Config? = null

    /**
     * Starts the scheduler with [scenes], registers the system receivers that feed it and sets the
     * periodic alarm (android.intent.action.ALARM_COUNT, the TIMER_AD scene) every interval_time
     * seconds. App calls it once, from onCreate.
     */
    @JvmOverloads
    fun start(application: Application, scenes: ScenesConfig = defaultScenes()): Config {
        val started = Config(application, scenes)
        config = started
        ReceiverRegistry.instance = ReceiverRegistry(application, this)
        val alarm = Intent("android.intent.action.ALARM_COUNT").setPackage(application.packageName)
        val interval = scenes.interval_time * 1000L
        (application.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setRepeating(
            AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + interval, interval,
            PendingIntent.getBroadcast(application, 0, alarm, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        return started
    }

    override fun onNetworkEvent(action: String?) {
        val scene = when (action) {
            Intent.ACTION_SCREEN_ON -> Scene.SCREEN_ON
            Intent.ACTION_SCREEN_OFF -> Scene.SCREEN_OFF
            "android.intent.action.APP_IN_BACKGROUND", "android.intent.action.USER_HOME" -> Scene.APP_IN_BACKGROUND
            "android.intent.action.ALARM_COUNT" -> Scene.TIMER_AD
            else -> return
        }
        config?.onScene(scene)
    }

    class Config(private val context: Context, val scenes: ScenesConfig) {
        private val handler = Handler(Looper.getMainLooper())
        private val prefs = context.getSharedPreferences("scene_manager", Context.MODE_PRIVATE)

        /** When the last screen or notification was shown (ms); 0 before the first. */
        var lastShowTime = 0L

        /**
         * Shows a push style of [sceneName] after the scene's launch_time (ms). Returns whether one
         * was picked.
         */
        fun onScene(sceneName: String): Boolean {
            if (scenes.state != ScenesConfig.OPEN) return false
            val scene = scenes.scenes.firstOrNull { it.scene == sceneName } ?: return false
            val now = System.currentTimeMillis()
            if (lastShowTime != 0L && now - lastShowTime < scenes.interval_time * 1000L) return false
            val style = pick(scene.push_id) ?: return false
            if (style.id == STYLE_LOCK_SCREEN && !lockScreenAllowed(now)) return false
            lastShowTime = now
            handler.postDelayed({ show(style, sceneName) }, scene.launch_time)
            return true
        }

        /** A notification of style [dialogId] was swiped away. */
        fun onDismiss(dialogId: Int, sceneName: String) {
            report(dialogId, SceneEvent.CLOSE, sceneName)
        }

        private fun pick(styles: List<PushStyle>): PushStyle? {
            val total = styles.sumOf { it.probability.coerceAtLeast(0) }
            if (total <= 0) return null
            var roll = Random.nextInt(total)
            for (style in styles) {
                roll -= style.probability.coerceAtLeast(0)
                if (roll < 0) return style
            }
            return null
        }

        private fun lockScreenAllowed(now: Long): Boolean {
            val init = InitConfigHolder.instance.config ?: return true
            val day = now / DAY_MILLIS
            val shownToday = if (prefs.getLong("lock_day", -1) == day) prefs.getInt("lock_count", 0) else 0
            if (init.lockScreenShowTimesPerPersonPerDay in 1..shownToday) return false
            val gap = init.lockScreenIntervalTriggerTime * 60_000L
            if (gap > 0 && now - prefs.getLong("lock_time", 0) < gap) return false
            prefs.edit().putLong("lock_day", day).putInt("lock_count", shownToday + 1)
                .putLong("lock_time", now).apply()
            return true
        }

        fun show(style: PushStyle, sceneName: String) {
            val screen = SCREENS[style.id]
            if (screen != null) {
                context.startActivity(
                    Intent().setClassName(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("scene", sceneName).putExtra("pushStyle", style)
                )
                return
            }
            val layout = when (style.id) {
                216 -> R.layout.layout_notifty_216
                220 -> R.layout.layout_notifty_220
                221 -> R.layout.layout_notifty_221
                222 -> R.layout.layout_notifty_222
                else -> return
            }
            notify(style, layout, sceneName)
        }

        private fun notify(style: PushStyle, layout: Int, sceneName: String) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_HIGH)
                )
            }
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val click = Intent().setClassName(context, CLICK_RECEIVER)
                .putExtra("pushStyleId", style.id).putExtra("sceneName", sceneName)
            val dismiss = Intent().setClassName(context, DISMISS_RECEIVER)
                .putExtra("dialogId", style.id).putExtra("sceneName", sceneName)
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomContentView(RemoteViews(context.packageName, layout))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, style.id, click, flags))
                .setDeleteIntent(PendingIntent.getBroadcast(context, -style.id, dismiss, flags))
                .build()
            try {
                NotificationManagerCompat.from(context).notify(style.id, notification)
                report(style.id, SceneEvent.SHOW, sceneName)
            } catch (e: SecurityException) {
                // POST_NOTIFICATIONS not granted (API 33+): nothing is shown.
                e.printStackTrace()
            }
        }

        private fun report(dialogId: Int, state: String, sceneName: String) {
            val event = TrackEvent<SceneEvent>()
            event.eventName = "dialog_out"
            event.payload = SceneEvent(
                dialogState = state, dialogOutType = "notification",
                dialogScene = sceneName, dialogId = dialogId
            )
            BiController.trackEvent(event)
        }
    }

    companion object {
        /** The lock screen's push style id. */
        const val STYLE_LOCK_SCREEN = 1

        const val CHANNEL_ID = "Push"

        /**
         * The screen of each push style, and the receivers of a notification's tap and removal,
         * named by class (they are the app's; this scheduler only starts them).
         */
        private val SCREENS = mapOf(
            STYLE_LOCK_SCREEN to "com.torvoro.asd.out.LockScreen",
            303 to "com.torvoro.asd.out.OutExCenterDialog303",
            304 to "com.torvoro.asd.out.OutExCenterDialog304",
            305 to "com.torvoro.asd.out.OutExCenterDialog305"
        )
        private const val CLICK_RECEIVER = "com.torvoro.asd.out.NotificationClickReceiver"
        private const val DISMISS_RECEIVER = "com.jalmezo.oe.impl.OnNotificationDismissReceiver"

        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        /**
         * The scenes the app ships with: the lock screen when the screen turns on, a popup when the
         * user leaves the app, a notification on the periodic alarm; 60 s between two shows.
         */
        @JvmStatic
        fun defaultScenes(): ScenesConfig {
            fun style(id: Int, name: String, probability: Int) = PushStyle(id, name, probability)
            return ScenesConfig(
                60,
                listOf(
                    Scene(listOf(style(STYLE_LOCK_SCREEN, "lock_screen", 100)), Scene.SCREEN_ON, 0),
                    Scene(
                        listOf(style(303, "dialog_303", 40), style(304, "dialog_304", 30), style(305, "dialog_305", 30)),
                        Scene.APP_IN_BACKGROUND, 0
                    ),
                    Scene(
                        listOf(style(216, "notify_216", 25), style(220, "notify_220", 25), style(221, "notify_221", 25), style(222, "notify_222", 25)),
                        Scene.TIMER_AD, 0
                    )
                ),
                ScenesConfig.OPEN,
                "1"
            )
        }
    }
}
