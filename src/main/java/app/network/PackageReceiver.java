package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SystemEventListener;

/**
 * Forwards app installs and removals (PACKAGE_ADDED / PACKAGE_REMOVED) to the listener as their
 * action. Null intents and a missing listener are ignored.
 */
public final class PackageReceiver extends BroadcastReceiver {

    /**
     * 事件回调
     */
    public SystemEventListener listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && listener != null) {
            listener.onNetworkEvent(intent.getAction());
        }
    }
}
