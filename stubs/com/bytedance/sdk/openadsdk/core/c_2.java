package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for a Pangle SDK internal (shrunk name): its small key-value store, kept in the app's
 * SharedPreferences. a(key, value) writes, b(key, default) reads.
 */
public final class c_2 {
    private final SharedPreferences prefs;

    private c_2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static c_2 a(Context context) {
        return new c_2(context.getSharedPreferences("pangle_sdk_store", Context.MODE_PRIVATE));
    }

    public void a(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String b(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
