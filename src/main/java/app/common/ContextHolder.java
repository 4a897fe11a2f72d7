package app.common;

import android.content.Context;

/**
 * The application context, set at start-up (com.qualeren.base.AppInitializer,
 * app.network.ReceiverRegistry) for code that has no context of its own.
 */
public final class ContextHolder {
    public static Context context;

    /** Whether the given context can be used (it is set). */
    public static boolean isUsable(Context context) {
        return context != null;
    }
}
