/*
 * Each call reads the step count afresh and builds a new Notification, so a newer count shows only
 * once the caller builds and posts it again. On Android 8 and later the channel named by
 * CHANNEL_ID must already exist for the notification to appear.
 */
package app.keepalive;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;
import com.torvoro.asd.R;

/**
 * The keep-alive service's ongoing notification (channel "Setting", made by StayService): the
 * alive_notify_view card with the app name and today's steps; a tap opens the app.
 */
public final class PersistentNotification {
    public static final String CHANNEL_ID = "Setting";

    private PersistentNotification() {
    }

    public static Notification buildNotification(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.alive_notify_view);
        views.setTextViewText(R.id.tvName, context.getString(R.string.app_name));
        // decodeInt falls back to 0 when "steps_steps" has never been written, so the card then
        // shows "0".
        views.setTextViewText(R.id.tvStep, String.valueOf(MMKV.defaultMMKV().decodeInt("steps_steps", 0)));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCustomContentView(views)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity; the
        // notification is then built without a tap action.
        if (launch != null) {
            // With a fixed request code and FLAG_UPDATE_CURRENT, every build reuses one
            // PendingIntent and updates it. Android 12 and later require FLAG_IMMUTABLE or
            // FLAG_MUTABLE to be given.
            builder.setContentIntent(PendingIntent.getActivity(context, 4130, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }
}
