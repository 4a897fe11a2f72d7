/*
 * Turns close-system-dialogs broadcasts into two synthetic events for the listener, a home-key
 * press and a recent-apps press, told apart by the intent's reason extra. Home-key events are
 * throttled to one per two seconds using lastHomeKeyTime. Recent-apps events are not throttled.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SystemEventListener;

import java.util.concurrent.TimeUnit;

public final class HomeKeyReceiver extends BroadcastReceiver  {

    /**
     * 事件回调
     */
    public SystemEventListener listener;

    /**
     * Zero means no home-key event has passed yet, so the first one always gets through.
     */
    public long lastHomeKeyTime = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if ("homekey".equals(reason)) {
                        long currentTime = System.currentTimeMillis();
                        // Example: with presses at 1000 ms and 2500 ms, the second is dropped
                        // because 1500 is below 2000, and one at 3000 ms passes. The time is
                        // stored whenever the check passes, even when no listener is set.
                        if (lastHomeKeyTime == 0 || currentTime - lastHomeKeyTime >= TimeUnit.SECONDS.toMillis(2)) {
                            if (listener != null) {
                                listener.onNetworkEvent("android.intent.action.USER_HOME");
                            }
                            lastHomeKeyTime = currentTime;
                        }
                    } else {
                        if ("recentapps".equals(reason)) {
                            if (listener != null) {
                                listener.onNetworkEvent("android.intent.action.USER_RECENT");
                            }
                        }
                    }
                }
            }
        }
    }
}
