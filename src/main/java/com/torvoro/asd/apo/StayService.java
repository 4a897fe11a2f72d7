package com.torvoro.asd.apo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.keepalive.PersistentNotification;

import com.pribelio.business.LogUtils;

public class StayService extends Service {
    public static final int DEFAULT_FLAG = 0;
    public NotificationChannel channel;
    public final ServiceHandler handler = new ServiceHandler(Looper.getMainLooper());
    public PowerManager.WakeLock wakeLock;

    public static final class StartOnIdleHandler implements MessageQueue.IdleHandler {
        public final long startTime;
        public final Context context;

        @Override
        public final boolean queueIdle() {
            long usedTime = System.currentTimeMillis() - startTime;
            Log.v("StayService", "start StayService after idle time :" + usedTime / 1000.0f + "s");
            ContextCompat.startForegroundService(context, new Intent(context, StayService.class));
            return false;
        }

        public StartOnIdleHandler(long startTime, Context context) {
            this.startTime = startTime;
            this.context = context;
        }
    }

    public final class ServiceHandler extends Handler {
        @Override
        public final void handleMessage(Message message) {
            if (message.what == 101) {
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(101, 3000);
            }
            super.handleMessage(message);
        }

        public ServiceHandler(Looper looper) {
            super(looper);
        }
    }

    public final void createChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            if (channel == null) {
                String name = "OverseaNotificationChannel";
                channel = new NotificationChannel("Setting", name, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.setBypassDnd(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            }

            if (notificationManager != null && notificationManager.getNotificationChannel("Setting") == null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel();
            startForeground(4130, PersistentNotification.buildNotification(this));
        }

        PowerManager.WakeLock newWakeLock = ((PowerManager) getSystemService(POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "StayService");
        wakeLock = newWakeLock;
        newWakeLock.acquire();
        long startTime = System.currentTimeMillis();
        createChannel();
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground(4130, PersistentNotification.buildNotification(this));
        }
        Log.e("Milo", "createChannel cost: " + ((System.currentTimeMillis() - startTime) / 1000.0f) + "s");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PowerManager.WakeLock lock = wakeLock;
        if (lock != null && lock.isHeld()) {
            wakeLock.release();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        LogUtils.e("Milo", "onStartCommand action:" + (intent != null ? intent.getAction() : null));
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground(4130, PersistentNotification.buildNotification(this));
        }
        handler.removeMessages(101);
        handler.sendEmptyMessageDelayed(101, 0);
        return 2;
    }
}
