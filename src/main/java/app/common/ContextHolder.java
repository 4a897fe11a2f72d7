package app.common;

import android.app.Activity;
import android.content.Context;

/**
 * The process-wide application context, kept for code that has none at hand (the network monitor's
 * timestamps). Set at start (ReceiverRegistry, com.qualeren.base.AppInitializer).
 */
public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }

    /** Whether a context can still be used: not null, and not a finishing or destroyed activity. */
    public static boolean isUsable(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
