package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/**
 * Plain stand-in for a Pangle SDK internal (shrunk name) that app/identity/AdvertisingIdCache
 * calls: a() is the SDK's application context, h() its privacy settings, whose p(field) says
 * whether that device field may be read (no user setting forbids any here).
 */
public final class o_2 {
    private static final o_2 SETTINGS = new o_2();

    private o_2() {
    }

    public static Context a() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static o_2 h() {
        return SETTINGS;
    }

    public boolean p(String field) {
        return true;
    }
}
