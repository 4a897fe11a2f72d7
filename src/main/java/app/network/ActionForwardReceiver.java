/*
 * Forwards the action string of every non-null broadcast to the listener, if one has been set. The
 * action itself may be null, and it is passed on as it is.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SystemEventListener;

public final class ActionForwardReceiver extends BroadcastReceiver  {

    /**
     * 事件回调
     */
    public SystemEventListener listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (listener != null) {
                listener.onNetworkEvent(action);
            }
        }
    }
}
