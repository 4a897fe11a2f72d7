/*
 * Runs two seconds after a network is lost, posted by ConnectivityCallback.onLost. It reports a
 * Wi-Fi disconnect to the monitor's listener only if Wi-Fi is not connected when the check runs.
 * Any error while querying connectivity counts as not connected, so it also leads to a disconnect
 * event.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

public final class LostNetworkCallback implements Handler.Callback {

    public final NetworkMonitor.ConnectivityCallback callback;

    public LostNetworkCallback(NetworkMonitor.ConnectivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean handleMessage(final Message message) {

        NetworkMonitor.ConnectivityCallback callback = this.callback;
        final Context context = callback.outer.context;

        boolean isWifi = false;
        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo _wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // getNetworkInfo can return null; the exception that follows is caught and leaves
            // isWifi false.
            isWifi = _wifi.isConnected();
        } catch (Exception e) { }

        if (!isWifi) {

            NetworkMonitor monitor = callback.outer;

            final Context monitorContext = monitor.context;
            try {
                if (monitor.listener != null) {
                    monitor.listener.onNetworkEvent("android.intent.action.WIFI_DISCONNECT");
                }
            } catch (Exception e) {
            }
        }

        // Returning false lets Handler.dispatchMessage go on to the Handler's own handleMessage,
        // which does nothing for a plain Handler.
        return false;
    }
}
