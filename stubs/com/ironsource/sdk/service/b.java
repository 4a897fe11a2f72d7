package com.ironsource.sdk.service;

import android.content.Context;

/**
 * Plain stand-in for an ironSource SDK internal (shrunk name) that app/device/DeviceIdTask calls:
 * a(context) gives the advertising id. No Play services here, so it answers the id the platform
 * gives when none may be read (all zeros).
 */
public final class b {
    private b() {
    }

    public static String a(Context context) {
        return "00000000-0000-0000-0000-000000000000";
    }
}
