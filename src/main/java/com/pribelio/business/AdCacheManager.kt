/*
 * Keeps ad settings and counters in the default MMKV store through direct key reads and writes,
 * holding no state in memory. It stores the ad server URL, a per-install UUID created on first
 * request, the mediation platform name, a running revenue total kept as text, and an ad impression
 * count. Each counter is read, changed and written back within one call, using the two
 * AtomicInteger helpers at the bottom.
 */
package com.pribelio.business

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * All values live in the MMKV.defaultMMKV() store and survive restarts.
 */
object AdCacheManager {

    private const val AF_REVENUE_COUNT = "af_revenue_count"
    private const val SHARED_PREF_EDITS_FILE = "sp_ad_file"
    private const val AD_UUID = "AD_UUID"
    private const val AD_PLATFORM = "AD_PLATFORM"
    private const val AD_IMPRESSION_COUNT = "AD_IMPRESSION_COUNT"

    private const val URL = "URL"

    // The ad server; the setting "ad.server" points it elsewhere than the stand-in on 127.0.0.1.
    private val defaultURL = System.getProperty("ad.server", "http://127.0.0.1:9226")!!

    @JvmStatic
    fun getURL(): String {
        val sharedPreferences = MMKV.defaultMMKV()
        return sharedPreferences.getString(URL, defaultURL)!!
    }

    @JvmStatic
    fun getUUID(): String {
        val sharedPreferences = MMKV.defaultMMKV()
        // A UUID is generated and saved only when the stored value is empty, so later calls return
        // the same one.
        var uuid = sharedPreferences.getString(AD_UUID, "")
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString()
            sharedPreferences.putString(AD_UUID, uuid)
        }
        return uuid!!
    }

    fun getMixPlatform(): String {
        val sharedPreferences = MMKV.defaultMMKV()
        return sharedPreferences.getString(AD_PLATFORM, "AD_MOB")!!
    }

    fun addAfRevenueCount(value: Double) {
        // Revenue is summed as a Double and saved as text. A stored "1.25" plus 0.5 writes "1.75".
        val sums = (value + getAfRevenueCount()).toString()
        val sharedPreferences = MMKV.defaultMMKV()
        sharedPreferences.putString(AF_REVENUE_COUNT, sums)
    }

    fun getAfRevenueCount(): Double {
        val sharedPreferences = MMKV.defaultMMKV()
        val string = sharedPreferences.getString(AF_REVENUE_COUNT, "0") ?: "0"
        // A missing or unparseable stored value counts as 0.0.
        return string.toDoubleOrNull() ?: 0.0
    }

    fun getCurrentAdImpressionCount(): Int {
        val sharedPreferences = MMKV.defaultMMKV()
        return sharedPreferences.getInt(AD_IMPRESSION_COUNT, 0)
    }

    fun resetAdImpressionCount() {
        val counter: AtomicInteger = MMKV.defaultMMKV().getInt(AD_IMPRESSION_COUNT, 0).let { AtomicInteger(it) }
        counter.reset(0)
        MMKV.defaultMMKV().putInt(AD_IMPRESSION_COUNT, counter.get())
    }

    fun resetAfRevenue() {
        val sharedPreferences = MMKV.defaultMMKV()
        sharedPreferences.putString(AF_REVENUE_COUNT, "0")
    }

    @JvmStatic
    fun setMixPlatform(platform: String) {
        MMKV.defaultMMKV().putString(AD_PLATFORM, platform)
    }

    fun setURL(platform: String) {
        MMKV.defaultMMKV().putString(URL, platform)
    }

    fun updateAdImpressionCount() {
        // The stored count is wrapped in a new AtomicInteger, raised by one and written back, so 4
        // becomes 5.
        val counter: AtomicInteger = MMKV.defaultMMKV().getInt(AD_IMPRESSION_COUNT, 0).let { AtomicInteger(it) }
        counter.plus(1)
        MMKV.defaultMMKV().putInt(AD_IMPRESSION_COUNT, counter.get())
    }

    @JvmStatic
    fun getMixPlatform(id: String): String {
        // An empty id gives "". Ids starting with ca-app-pub map to AD_MOB only when
        // BusinessController.isAdmob() is true. Other ids map to MAX only when isMax() is true,
        // and every remaining case gives "".
        if (TextUtils.isEmpty(id)) {
            return ""
        }

        if (BusinessController.isMax() && !id.startsWith("ca-app-pub")) {
            return "MAX"
        } else if (BusinessController.isAdmob() && id.startsWith("ca-app-pub")) {
            return "AD_MOB"
        }
        return ""
    }

}

fun AtomicInteger.reset(value: Int) {
    this.set(value)
}

fun AtomicInteger.plus(delta: Int) {
    // Sets the value to get() plus delta, using two separate calls.
    this.set(this.get() + delta)
}
