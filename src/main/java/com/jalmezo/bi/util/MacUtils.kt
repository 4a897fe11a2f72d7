package com.jalmezo.bi.util

import android.content.Context
import java.net.NetworkInterface

/**
 * The device's Wi-Fi MAC address for DeviceUtils.getMac: the hardware address of the wlan0
 * interface as "aa:bb:cc:dd:ee:ff", or null where the system does not show it.
 */
object MacUtils {
    @JvmStatic
    fun getMac(context: Context): String? {
        return try {
            val wlan = NetworkInterface.getNetworkInterfaces()?.toList()
                ?.firstOrNull { it.name.equals("wlan0", ignoreCase = true) }
            wlan?.hardwareAddress?.joinToString(":") { String.format("%02x", it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
