package cn.dataeye.android.utils;

import android.util.Log;

/** Stand-in for DataEye's log helper: writes to Logcat while track logging is on. */
public class DataEyeLog {
    private static boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }

    public static void i(String tag, Throwable t) {
        if (enabled) Log.i(tag, t.toString(), t);
    }
}
