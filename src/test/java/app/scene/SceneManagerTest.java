/*
 * Robolectric tests of the app's outside-app notifications and popups. Each test reads what the
 * app did through Robolectric shadows and the "DataEye" log tag, idling the main looper so that
 * queued work runs. The ALARM_COUNT broadcast must post one notification whose show and dismissal
 * are tracked, and the repeating alarm set at start must bring one when fired. A notification tap
 * must reach SplashActivity through NotificationDispatcherActivity, and a 303 popup's tap must
 * open SplashActivity with its show, click and close tracked.
 */
package app.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import cn.dataeye.android.DataEyeAnalyticsSDK;

import java.util.List;
import java.util.stream.Collectors;

import com.jalmezo.oe.model.PushStyle;
import com.tencent.mmkv.MMKV;
import com.torvoro.asd.R;
import com.torvoro.asd.SplashActivity;
import com.torvoro.asd.apo.NotificationDispatcherActivity;
import com.torvoro.asd.out.OutExCenterDialog303;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SceneManagerTest {

    @Test
    public void theTimerSceneShowsANotificationWhoseShowAndRemovalAreReported() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // With track logging on, each DataEye track call is written to the log under the tag
        // "DataEye", and the assertions below filter that log.
        DataEyeAnalyticsSDK.enableTrackLog(true);
        // The periodic alarm that App's receivers pick up is the TIMER_AD scene.
        app.sendBroadcast(new Intent("android.intent.action.ALARM_COUNT"));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // Sending the deleteIntent acts as the user dismissing the notification, which must be
        // tracked as CLOSE.
        shown.get(0).deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> tracked = ShadowLog.getLogsForTag("DataEye").stream()
                .map(item -> item.msg).filter(msg -> msg.startsWith("track dialog_out"))
                .collect(Collectors.toList());
        // The tracked list is the failure message, so a wrong count prints what was actually
        // tracked.
        assertEquals(tracked.toString(), 2, tracked.size());
        // Order matters: the show is tracked when the notification is posted, and the close only
        // after the deleteIntent.
        assertTrue(tracked.get(0).contains("\"dialog_state\":\"SHOW\"") && tracked.get(0).contains("\"dialog_scene\":\"TIMER_AD\""));
        assertTrue(tracked.get(1).contains("\"dialog_state\":\"CLOSE\""));
    }

    @Test
    public void theAppsOwnAlarmBringsANotificationEachInterval() {
        Application app = ApplicationProvider.getApplicationContext();
        // App's start set the repeating alarm, every 60 s (the scenes' interval_time).
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(60_000L, alarm.getIntervalMs());
        // Moves the main looper's clock one interval ahead before the alarm is fired by hand.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(alarm.getIntervalMs()));
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aNotificationTapOpensTheAppAtItsPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        app.sendBroadcast(new Intent("android.intent.action.ALARM_COUNT"));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        // NotificationClickReceiver hands the tap to NotificationDispatcherActivity, which relaunches the app.
        Intent dispatch = shadowOf(app).getNextStartedActivity();
        // setup drives the dispatcher through create, start and resume, during which it starts the
        // next screen.
        NotificationDispatcherActivity dispatcher = Robolectric.buildActivity(NotificationDispatcherActivity.class, dispatch).setup().get();
        Intent opened = shadowOf(dispatcher).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // 0 is only the fallback for a missing extra, so an absent ADS extra fails this check.
        assertEquals(999, opened.getIntExtra("ADS", 0));
    }

    @Test
    public void aPopupTapOpensTheApp() {
        Application app = ApplicationProvider.getApplicationContext();
        DataEyeAnalyticsSDK.enableTrackLog(true);
        MMKV.defaultMMKV().encode("DEFAULT_STEPS_NUMBER", "6000"); // as SplashActivity stores it on the app's first start
        // Calls show on SceneManager's config directly with style 303 and the APP_IN_BACKGROUND
        // scene, which starts the popup activity without waiting for a scene trigger.
        SceneManager.Holder.instance.getConfig().show(new PushStyle(303, "303", 100), "APP_IN_BACKGROUND");
        Intent popup = shadowOf(app).getNextStartedActivity();
        OutExCenterDialog303 dialog = Robolectric.buildActivity(OutExCenterDialog303.class, popup).setup().get();
        // A click on layoutGet must open the app.
        dialog.findViewById(R.id.layoutGet).performClick();

        Intent opened = shadowOf(dialog).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(-1, opened.getIntExtra("ADS", 0));
        // Closing through layoutExit produces the dialog_close event that the list below expects
        // last.
        dialog.findViewById(R.id.layoutExit).performClick();
        // Its show, tap and close are reported to DataEye with the popup's id and scene.
        List<String> tracked = ShadowLog.getLogsForTag("DataEye").stream().map(item -> item.msg)
                .filter(msg -> msg.endsWith("\"dialog_id\":303,\"dialog_scene_name\":\"APP_IN_BACKGROUND\"}"))
                .map(msg -> msg.split(" ")[1]).collect(Collectors.toList());
        // Each kept message is split on spaces and its second word is taken as the event name, so
        // "track dialog_show {...}" gives dialog_show. The matches must come in the order show,
        // click, close.
        assertEquals(List.of("dialog_show", "dialog_click", "dialog_close"), tracked);
    }
}
