package store

import com.tencent.mmkv.MMKV

/**
 * The app's small key-value store (offers in progress, the offer ids done, the gaid, and the
 * "OVER_COINS" copy of the coin balance that ad/bxm/CydaRexHelper writes), kept in the default
 * MMKV as strings. The value comes first, the key second, as the callers write it. The coin
 * balance itself lives in CydaRexHelper (addCoins, getCoinsNumber).
 */
object CoinStore {

    /** The MMKV instance the store writes to, taken on first use. */
    @JvmField
    var mmkv: MMKV? = null

    private fun kv(): MMKV = mmkv ?: MMKV.defaultMMKV().also { mmkv = it }

    @JvmStatic
    fun getString(key: String, defValue: String): String = kv().getString(key, defValue) ?: defValue

    @JvmStatic
    fun getValue(key: String, defValue: String): String = getString(key, defValue)

    @JvmStatic
    fun getValue(key: String): String = getString(key, "")

    @JvmStatic
    fun put(value: String, key: String) {
        kv().putString(key, value)
    }

    @JvmStatic
    fun put(value: Double, key: String) = put(value.toString(), key)

    @JvmStatic
    fun putValue(value: String, key: String) = put(value, key)

    @JvmStatic
    fun putDouble(value: Double, key: String) = put(value.toString(), key)
}
