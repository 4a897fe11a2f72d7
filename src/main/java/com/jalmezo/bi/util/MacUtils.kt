package com.jalmezo.bi.util

import android.content.Context
import java.net.NetworkInterface

/**
 * The device's Wi-Fi MAC address for DeviceUtils.getMac, as "aa:bb:..", or null where the system
 * hides it (no wlan0 interface, or no hardware address).
 */
object MacUtils {
    @JvmStatic
    fun getMac(context: Context): String? {
        return try {
            val wlan = NetworkInterface.getNetworkInterfaces()?.toList()?.firstOrNull { it.name.equals("wlan0", true) }
            wlan?.hardwareAddress?.joinToString(":") { String.format("%02x", it) }
        } catch (e: Exception) {
            null
        }
    }
}
