/*
 * Reads device and app identity values through stateless static helpers: telephony identifiers,
 * Android ID, MAC address via MacUtils, manufacturer, model, app label, version info, current
 * process name and manifest meta-data. Most getters catch every exception and print its stack
 * trace. They then return a fallback instead of throwing: an empty string, null, 0 or the package
 * name. Callers must treat those fallbacks as "unknown". The telephony reads run only when
 * READ_PHONE_STATE is granted.
 */
package com.jalmezo.bi.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import java.util.Locale

@Keep
object DeviceUtils {

    /**
     * 获取IMEI
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getIMEI(context: Context): String {
        var imei = ""
        try {
            // Without READ_PHONE_STATE the lookup is skipped and the empty string is returned. A
            // SecurityException or any other exception from the telephony call is swallowed and
            // gives the same empty result.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // fetches the device IMEI number
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // deviceId can be null, so it is mapped to the empty string and the result is
                // never null.
                imei = telephonyManager.deviceId ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imei
    }

    /**
     * 获取IMSI
     */
    @JvmStatic
    fun getIMSI(context: Context): String {
        var imsi = ""
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // fetches the device IMSI number
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // subscriberId can also be null, and it is mapped to the empty string the same
                // way.
                imsi = telephonyManager.subscriberId ?: ""
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return imsi
    }

    @JvmStatic
    fun getMac(context: Context): String? {
        return MacUtils.getMac(context)
    }

    /**
     * 获取AndroidID
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * 获取设备厂商
     */
    @JvmStatic
    fun getManufacturer() = Build.MANUFACTURER.uppercase(Locale.getDefault())

    /**
     * 获取设备型号
     */
    @JvmStatic
    fun getModel(): String {
        // Joins brand and model with one space; for example, brand "X" and model "Y" give "X Y".
        return Build.BRAND + " " + Build.MODEL
    }

    /**
     * 获取应用名称
     */
    @JvmStatic
    fun getAppName(context: Context): String? {
        var applicationName: String? = null
        try {
            val packageManager: PackageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(
                context.packageName,
                0
            )
            // labelRes is 0 when the label was declared as a literal string rather than a
            // resource. getString(0) then throws, and the catch turns that into a null result. A
            // null applicationInfo also throws through !! and ends up as null.
            val stringId = packageInfo.applicationInfo!!.labelRes
            applicationName = context.resources.getString(stringId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return applicationName
    }

    /**
     * VersionCode
     */
    @JvmStatic
    fun getVersionCode(context: Context): Int {
        // Stays 0 if the package lookup throws.
        var verCode = 0
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            verCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return verCode
    }

    /**
     * VersionName
     */
    @JvmStatic
    fun getVersionName(context: Context): String? {
        var verName: String? = null
        try {
            // versionName itself may be null even when the lookup succeeds.
            verName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return verName
    }

    /**
     * 获取当前进程的名称
     */
    @JvmStatic
    fun getProcessName(context: Context): String? {
        try {
            val pid = Process.myPid()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Scans the running processes for the entry whose pid matches this process. If
            // runningAppProcesses comes back null, the loop throws and the catch falls through to
            // the package name.
            for (appProcess in activityManager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    return appProcess.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when no entry matches or the lookup fails. The package name is the default name
        // of the main process, so callers cannot tell this fallback apart from a real match on the
        // main process.
        return context.packageName
    }

    /**
     * 获取AndroidManifest中的某个标签值
     */
    @JvmStatic
    fun getMetaValue(cxt: Context, key: String?): String? {
        return try {
            // Empty results have two different causes. An exception, such as a null metaData when
            // the manifest declares no meta-data, gives "". A missing key under existing metaData
            // gives null.
            cxt.packageManager.getApplicationInfo(cxt.packageName, PackageManager.GET_META_DATA).metaData.getString(key)
        } catch (ignored: Exception) {
            ""
        }
    }
}
