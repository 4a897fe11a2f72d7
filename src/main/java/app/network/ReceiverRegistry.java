/*
 * Builds each system-event receiver and the network monitor, gives them all the same listener, and
 * registers them against application. The result is that one listener receives package, power,
 * screen, network, home-key and battery events as action strings. The constructor also sets the
 * shared ContextHolder context and records the current time under NETWORK_BROADCAST_TIME.
 * NetworkMonitor compares against that time later to skip connectivity changes that come within
 * five seconds of it. Nothing here unregisters the receivers or the network callback.
 */
package app.network;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.common.ContextHolder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SystemEventListener;
import com.wop.di.life.RxLife;

public final class ReceiverRegistry  {


    /**
     * 静态实例
     */
    public static ReceiverRegistry instance = null;

    /**
     * 监听广播
     */
    public PackageReceiver packageReceiver;

    public ActionForwardReceiver screenReceiver;

    public NetworkMonitor networkMonitor;

    public HomeKeyReceiver homeKeyReceiver;

    public BatteryReceiver batteryReceiver;

    public SystemEventListener listener;

    /**
     * application is used for every registration below, so it must be non-null. The receivers are
     * registered not exported (API 34 asks for a flag): system broadcasts and the app's own still
     * reach them.
     */
    public ReceiverRegistry(Application application, SystemEventListener listener) {

        if (application != null) {
            // This must run before the network block below, which reads ContextHolder.context; a
            // null application leaves any earlier value in place.
            ContextHolder.context = application;
        }

        packageReceiver = new PackageReceiver();

        screenReceiver = new ActionForwardReceiver();

        networkMonitor = new NetworkMonitor(application);

        homeKeyReceiver = new HomeKeyReceiver();

        batteryReceiver = new BatteryReceiver();

        RxLife.getInstance(application);

        this.listener = listener;

        if (packageReceiver != null) {
            PackageReceiver receiver = packageReceiver;
            // Each listener is assigned before its receiver is registered, so the first broadcast
            // delivered already has a target.
            receiver.listener = listener;
            IntentFilter packageFilter = new IntentFilter();
            // Priority only orders the delivery of ordered broadcasts; 1000 equals
            // IntentFilter.SYSTEM_HIGH_PRIORITY.
            packageFilter.setPriority(1000);
            packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // Package broadcasts carry a package: data URI, so without this scheme the filter
            // would match none of them.
            packageFilter.addDataScheme("package");
            ContextCompat.registerReceiver(application, receiver, packageFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        if (screenReceiver != null) {
            ActionForwardReceiver receiver = screenReceiver;
            receiver.listener = listener;
            IntentFilter screenFilter = new IntentFilter();
            screenFilter.setPriority(1000);
            screenFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            screenFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            screenFilter.addAction(Intent.ACTION_SCREEN_ON);
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
            screenFilter.addAction(Intent.ACTION_USER_PRESENT);
            screenFilter.addAction("android.intent.action.ALARM_COUNT");
            screenFilter.addAction("android.intent.action.APP_IN_BACKGROUND");
            screenFilter.addAction("android.intent.action.OTHER_APP_IN_FOREGROUND");
            screenFilter.addAction("android.intent.action.OTHER_APP_IN_BACKGROUND");
            screenFilter.addAction("android.intent.action.KEEP_ALIVE_CALLBACK");
            screenFilter.addAction("android.intent.action.WEEK_UP_CALLBACK");
            screenFilter.addAction("android.intent.action.SCREEN_HACK");
            ContextCompat.registerReceiver(application, receiver, screenFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        if (networkMonitor != null) {
            NetworkMonitor monitor = networkMonitor;
            monitor.listener = listener;
            // From API 26 the default-network callback is used. Below that, a request with the
            // builder's default capabilities is used, so onAvailable and onLost may fire for each
            // matching network and not only for the default one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (monitor.connectivityManager != null && monitor.networkCallback != null) {
                    monitor.connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback);
                }
            } else {
                if (monitor.connectivityManager != null && monitor.networkCallback != null) {
                    NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
                    NetworkRequest request = requestBuilder.build();
                    monitor.connectivityManager.registerNetworkCallback(request, monitor.networkCallback);
                }
            }
            // This is the time handleConnectivityChange measures against: connectivity changes
            // that come less than five seconds after it are not checked.
            final long currentTime = System.currentTimeMillis();
            final Context appContext = ContextHolder.context;
            if (ContextHolder.isUsable(appContext)) {
                if (appContext == null) {
                    throw new RuntimeException("null was context");
                }
                // The file and key match what handleConnectivityChange reads. apply writes to disk
                // asynchronously but updates the in-memory value at once.
                SharedPreferences sharedPreferences = appContext.getSharedPreferences("FILE", 0);
                SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
                sharedPreferencesEditor.putLong("NETWORK_BROADCAST_TIME", currentTime);
                sharedPreferencesEditor.apply();
            }
        }

        if (homeKeyReceiver != null) {
            HomeKeyReceiver receiver = homeKeyReceiver;
            receiver.listener = listener;
            IntentFilter homeKeyFilter = new IntentFilter();
            homeKeyFilter.setPriority(1000);
            // HomeKeyReceiver reads the reason extra of this action to tell home-key presses from
            // recent-apps presses.
            homeKeyFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            ContextCompat.registerReceiver(application, receiver, homeKeyFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        if (batteryReceiver != null) {
            BatteryReceiver receiver = batteryReceiver;
            receiver.listener = listener;
            IntentFilter batteryFilter = new IntentFilter();
            batteryFilter.setPriority(1000);
            // Battery-changed is a sticky broadcast, so registering also delivers the current
            // battery intent to the receiver right away.
            batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            ContextCompat.registerReceiver(application, receiver, batteryFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }
}
