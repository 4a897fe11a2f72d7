package com.bytedance.sdk.openadsdk.l;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for a Pangle SDK internal (shrunk name) that CydaRexHelper.createVideoAd asks before
 * choosing the video player: l(context) is true while the device has a connected network.
 */
public final class s_2 {
    private s_2() {
    }

    public static boolean l(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
