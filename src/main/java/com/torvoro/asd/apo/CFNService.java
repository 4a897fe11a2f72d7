package com.torvoro.asd.apo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bossy.component.DaemonBaseService;
import com.torvoro.asd.R;

public class CFNService extends DaemonBaseService {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final class DelayedStopTask implements Runnable {
        @Override
        public final void run() {
            stopForeground(true);
        }
    }

    public final void startForegroundNotification() {
        // 8.0以上启动前台Notification
        if (Build.VERSION.SDK_INT >= 26) {
            String name = "Default Channel";
            String description = "android";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getPackageName(), name, importance);
            channel.setDescription(description);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            Notification.Builder builder = new Notification.Builder(this, getPackageName());
            // A foreground notification without a small icon is refused by the system.
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(getResources().getString(R.string.app_name));
            builder.setContentText(getResources().getString(R.string.app_name));
            startForeground(4130, builder.build());
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        startForegroundNotification();
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        Log.e("Milo", "onStartCommand");
        startForegroundNotification();
        ContextCompat.startForegroundService(this, new Intent(this, StayService.class));
        // 延迟取消前台服务
        mainHandler.postDelayed(new DelayedStopTask(), 500);
        return super.onStartCommand(intent, i, i2);
    }
}
