/*
 * Watches connectivity through a ConnectivityManager.NetworkCallback and turns each change into a
 * delayed check that reports events to listener. When a network becomes available,
 * handleConnectivityChange reads the time ReceiverRegistry stored; if that time is nonzero and at
 * least five seconds old, it posts NetworkCheckCallback after two seconds. When a network is lost,
 * LostNetworkCallback is posted after two seconds. listener is set from outside after
 * construction, and each delayed callback reads it only when it runs.
 */
package app.network;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.common.ContextHolder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SystemEventListener;

public final class NetworkMonitor {


    public final ConnectivityManager connectivityManager;

    public final Context context;

    /**
     * Created once in the constructor and registered with the system by ReceiverRegistry.
     */
    public ConnectivityCallback networkCallback;

    /**
     * 网络变化回调
     */
    public SystemEventListener listener;


    public NetworkMonitor(Context context) {
        // 监听网络广播的接收器，创建后既未保存也未注册
        new BroadcastReceiver() {

            @Override
            public final void onReceive(Context context, Intent intent) {
                if (intent != null && "android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    handleConnectivityChange(NetworkMonitor.this, NetworkMonitor.this.context, intent);
                }
            }
        };
        this.context = context;
        // getSystemService may return null, and ReceiverRegistry checks for that before
        // registering the callback.
        this.connectivityManager = (android.net.ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkCallback = new ConnectivityCallback();
    }

    /**
     * 距上次记录的时间超过 5 秒时，延迟 2 秒检查网络状态
     */
    public static void handleConnectivityChange(final NetworkMonitor monitor, final Context context, final Intent intent) {
        // Nothing in this class writes the stored time; ReceiverRegistry writes it once at
        // registration. For example, a stored 10000 with now at 14000 gives 4000, so no check is
        // made, while now at 15000 passes. A missing or unusable context leaves lastChangeTime at
        // zero, and zero never schedules a check.
        final Context appContext = ContextHolder.context;
        long lastChangeTime = 0;
        if (ContextHolder.isUsable(appContext)) {
            if (appContext == null) {
                throw new RuntimeException("null was context");
            }
            SharedPreferences prefs = appContext.getSharedPreferences("FILE", 0);
            lastChangeTime = prefs.getLong("NETWORK_BROADCAST_TIME", 0);
        }
        final Long broadcastDuration = lastChangeTime;
        final Long currentTime = System.currentTimeMillis();
        if (broadcastDuration != 0 && currentTime - broadcastDuration >= 5000) {
            Handler.Callback newCallback = new NetworkCheckCallback(monitor, context, intent);
            // new Handler binds to the calling thread's Looper and throws if that thread has none.
            new Handler(newCallback).sendEmptyMessageDelayed(0, 2000);
        }
    }


    /**
     * outer gives the posted LostNetworkCallback access to the monitor's context and listener.
     */
    @TargetApi(21)
    public final class ConnectivityCallback extends android.net.ConnectivityManager.NetworkCallback  {

        // 外部的 NetworkMonitor 实例
        final NetworkMonitor outer = NetworkMonitor.this;

        ConnectivityCallback() {
        }

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            // There is no intent here, so null is passed; NetworkCheckCallback does not use it.
            handleConnectivityChange(NetworkMonitor.this, context, null);
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            // Because of the two-second delay, the Wi-Fi state is read some time after the loss
            // rather than at the moment it happens.
            new Handler(new LostNetworkCallback(this)).sendEmptyMessageDelayed(0, 2000);
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
        }
    }

}
