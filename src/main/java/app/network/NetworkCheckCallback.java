/*
 * Runs after the delay posted by NetworkMonitor.handleConnectivityChange and reports the current
 * connection state to the monitor's listener. Wi-Fi is checked first, and if it is connected only
 * a Wi-Fi connect event is sent. Otherwise a generic network connect event is sent if the active
 * network is connected. If neither is connected, nothing is reported. Query errors count as not
 * connected.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

public final class NetworkCheckCallback implements Handler.Callback {

    public final NetworkMonitor monitor;

    public final Context context;

    /**
     * The intent is accepted here but not stored.
     */
    public NetworkCheckCallback(NetworkMonitor monitor, Context context, Intent intent) {
        this.monitor = monitor;
        this.context = context;
    }

    @Override
    public final boolean handleMessage(final Message message) {

        final NetworkMonitor monitor = this.monitor;
        final Context context = this.context;

        if (true) {
            boolean isWifi = false;
            try {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo _wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                isWifi = _wifi.isConnected();
            } catch (Exception e) { }
            if (isWifi) {
                try {
                    if (monitor.listener != null) {
                        monitor.listener.onNetworkEvent("android.intent.action.WIFI_CONNECT");
                    }
                } catch (Exception e) { }
                // Returning here sends at most one connect event per check, so a Wi-Fi connection
                // is not also reported as a network connect.
                return false;
            }
        }

        if (true) {
            boolean isActive = false;
            try {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo _active = cm.getActiveNetworkInfo();
                // With no active network, getActiveNetworkInfo returns null, and the caught
                // exception leaves isActive false.
                isActive = _active.isConnected();
            } catch (Exception e) { }
            if (isActive) {
                try {
                    if (monitor.listener != null) {
                        monitor.listener.onNetworkEvent("android.intent.action.NETWORK_CONNECT");
                    }
                } catch (Exception e) { }
            }
        }

        return false;
    }
}
