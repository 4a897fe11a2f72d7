/*
 * Builds the request as nested maps and org.json objects: an app object, a device object and an
 * "ads" array with one slot, all under a top-level map that also holds the protocol version. The
 * result is serialized once, at the end. The app, device and slot sections each sit in their own
 * try block, so a failing call is logged through AdLogger and the rest of the request is still
 * built and returned.
 */
package app.report

import android.content.Context
import android.os.Build

import com.dorvanor.sdk.manager.BDManager

import adcallback.AdRequest
import app.log.AdLogger

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** The JSON body of a bid request (AdRequester.requestCashBid): the app, the device and the slot asked for. */
object AdRequestJson {
        /**
         * Lets Java callers use AdRequestJson.buildBidRequestJson(...) as a plain static method,
         * without going through INSTANCE.
         */
        @JvmStatic
        fun buildBidRequestJson(context: Context, adSlot: AdRequest): String {
            val bidReq = hashMapOf<String, Any>("ver" to "4.2.3c")
            // The app fields read from the application context, while the device fields below read
            // from the context that was passed in.
            val appContext = context.applicationContext
            // app info
            val appJsonObj = HashMap<String, Any?>()
            appJsonObj.put("name", DeviceInfo.getAppName(appContext))
            appJsonObj.put("bundle", DeviceInfo.getBundleId(appContext))
            // If the package lookup throws, "ver" is still sent, as an empty string.
            var appVerName: String?
            try {
                val packageInfo = appContext.packageManager.getPackageInfo(
                    appContext.packageName, 0
                )
                appVerName = packageInfo.versionName
            } catch (e: Exception) {
                AdLogger.error(e)
                appVerName = ""
            }
            appJsonObj.put("ver", appVerName)
            appJsonObj.put("id", BDManager.getStance().appid)
            bidReq.put("app", JSONObject(appJsonObj))
            // device info
            val deviceJsonObj = JSONObject()
            // If a put or lookup throws partway, the device object keeps the keys added before the
            // failure and is sent as it stands.
            try {
                deviceJsonObj.put("os", "android")
                deviceJsonObj.put("os_version", Build.VERSION.RELEASE)
                deviceJsonObj.put("model", Build.MODEL)
                deviceJsonObj.put("make", Build.MANUFACTURER)
                deviceJsonObj.put("brand", Build.BRAND)
                deviceJsonObj.put("android_id", DeviceInfo.getAndroidId(context))
                deviceJsonObj.put("gaid", DeviceInfo.getGaid())
                deviceJsonObj.put("gaid", DeviceInfo.getGaid())
                deviceJsonObj.put("ua", DeviceInfo.getUserAgent(context))
                deviceJsonObj.put("orientation", 1)
                deviceJsonObj.put("connection_type", DeviceInfo.getConnectionType(context))
                deviceJsonObj.put("carrier", "")
                deviceJsonObj.put("imsi", "")
                val screenInfoJsonObj = JSONObject()
                // The screen size is in raw pixels from the context's display metrics, with
                // density given separately as dpi.
                screenInfoJsonObj.put(
                    "w",
                    context.getResources().getDisplayMetrics().widthPixels
                )
                screenInfoJsonObj.put(
                    "h",
                    context.getResources().getDisplayMetrics().heightPixels
                )
                screenInfoJsonObj.put(
                    "dpi",
                    context.getResources().getDisplayMetrics().densityDpi
                )
                deviceJsonObj.put("screen", screenInfoJsonObj)
            } catch (e: Exception) {
                AdLogger.error(e)
            }
            bidReq.put("device", deviceJsonObj)
            // ad info
            val adSlotJsonArr = JSONArray()
            val adSlotJsonObj = JSONObject()
            try {
                adSlotJsonObj.put("floor_price", 1)
                adSlotJsonObj.put("place_token", adSlot.posId)
                adSlotJsonObj.put("w", adSlot.width)
                adSlotJsonObj.put("h", adSlot.height)
                // JSONObject.put replaces the earlier value under the same key, so the request
                // carries the slot's minPrice as floor_price.
                adSlotJsonObj.put("floor_price", adSlot.minPrice) // 底价
                adSlotJsonObj.put("top_price", adSlot.maxPrice) // 最高价
            } catch (e: JSONException) {
                AdLogger.error(e)
            }

            // "ads" is an array that always holds exactly this one slot object.
            adSlotJsonArr.put(adSlotJsonObj)
            bidReq.put("ads", adSlotJsonArr)
            return JSONObject(bidReq).toString()
        }
}
