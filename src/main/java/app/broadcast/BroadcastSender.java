/*
 * Declares a single hook for broadcasting an Intent under an action.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;

public interface BroadcastSender {
    void broadCast(Context context, String action, Intent intent);
}
