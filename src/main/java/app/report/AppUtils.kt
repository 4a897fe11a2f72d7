/*
 * Helpers for an Android ad and report module, gathered as static members of a companion object so
 * Java code can call them directly. They cover deleting files, walking a Context back to its
 * Activity, formatting numbers and durations, checking the network, loading rounded images,
 * showing and dismissing one shared loading dialog, and sending dialog analytics events. A
 * persistent user id is kept in two places, SharedPreferences and a file under the package folder
 * on external storage, and getUid reconciles the two on each call. Web view download parameters
 * are pulled from a URL query value, URL-decoded, and mapped into a DownloadParams. Two weakly
 * held callback slots let other code register listeners without the companion keeping them alive.
 */
package app.report

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.dataeye.android.DataEyeAnalyticsSDK

import com.dorvanor.sdk.manager.BDManager
import com.jalmezo.bi.BiController
import com.galbelix.mkfeature.R
import com.galbelix.mkfeature.progress.ZLoadingTextView_LIB
import com.galbelix.mkfeature.progress.ZLoadingView_LIB

import animation.ItemAnimation
import cache.DownloadCallback
import callback.Callback
import dialog.DialogCallback
import download.DownloadParams
import loading.LoadingDialog
import loading.LoadingType

import prefs.MKSharedPreUtils
import com.bumptech.glide.load.Key as ResourceKey
import status.StatusListener

import app.log.AdLogger
import com.bumptech.glide.load.engine.cache.DiskCache.Writer as CacheWriter

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.OutputStreamWriter
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Collections
import java.util.Formatter
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

import okhttp3.OkHttpUtils
import okhttp3.Request

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the animation, dialog, status and download-cache interfaces so that one instance can
 * be passed wherever any of them is needed; its own overrides are minimal.
 */
@Suppress("UNCHECKED_CAST")
class AppUtils : ItemAnimation, DialogCallback, StatusListener, DownloadCallback {

    /**
     * Slides the view in from the left: it starts one full root-view width off-screen and moves to
     * its laid-out position over 400 ms, slowing strongly near the end. For example, with a root
     * width of 1080 px the view moves from translationX -1080 to 0.
     */
    override fun createSlideAnimators(view: View): Array<Animator> {
        val tx = ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        tx.duration = 400
        tx.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(tx)
    }

    /**
     * The dialog callbacks have empty bodies, so showing, dismissing or cancelling a dialog has no
     * effect through this listener.
     */
    override fun onDismiss() {
    }

    override fun onShow() {
    }

    override fun onCancel() {
    }

    /**
     * Ignores the loaded key and writer, so nothing is written to the cache through this path.
     */
    override fun onAdLoaded(key: ResourceKey, writer: CacheWriter) {
    }

    /**
     * Always reports that no cached file exists, whatever the key.
     */
    override fun getAdCacheFile(key: ResourceKey): File? {
        return null
    }

    /**
     * Shared static state: the callback references, the current loading dialog holder and the
     * application are process-wide and are not synchronized, apart from getUid.
     */
    companion object {
        /**
         * Held weakly so that registering a callback does not keep it alive; read it through
         * primaryCallback, which yields null once the object has been collected.
         */
        @JvmField
        var primaryCallbackRef: WeakReference<Callback>? = null

        @JvmField
        var secondaryCallbackRef: WeakReference<Callback>? = null

        /**
         * Set by showLoadingDialog and read by dismissLoading; it holds only the most recently
         * created holder.
         */
        @JvmField
        var loadingDialog: LoadingDialog? = null

        @JvmField
        var application: Application? = null

        /**
         * helper and instance are two separate AppUtils objects, not one shared object.
         */
        @JvmField
        val helper = AppUtils()

        @JvmField
        val instance = AppUtils()

        // 递归删除文件或目录
        @JvmStatic
        fun deleteRecursively(file: File?) {
            // Null or nonexistent input is a no-op.
            if (file == null || !file.exists()) {
                return
            }

            if (file.isFile) {
                file.delete()
                return
            }

            // Children are deleted before the directory itself, because a directory can only be
            // removed once it is empty.
            if (file.isDirectory) {
                try {
                    val fileList = file.listFiles()
                    // listFiles returns null when the directory cannot be read; the !! then
                    // throws, the catch below prints it, and the directory is left in place.
                    fileList!!.forEach { child -> deleteRecursively(child) }
                    file.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            // Current display width in pixels, so the value changes with rotation.
            return context.resources.displayMetrics.widthPixels // 屏幕宽度
        }

        /**
         * Unwraps ContextWrapper layers until an Activity is found. The Activity check must come
         * before the ContextWrapper check, because every Activity is itself a ContextWrapper. An
         * Application context unwraps to a base context that is neither, so the result is null.
         */
        @JvmStatic
        fun getActivity(context: Context?): Activity? {
            if (context == null) {
                return null
            } else if (context is Activity) {
                return context
            } else if (context is ContextWrapper) {
                return getActivity(context.baseContext)
            } else {
                return null
            }
        }

        /**
         * Reads the whole id file, joining its lines with no separator. It returns an empty string
         * when storage is not mounted, the folder or file is missing, or any exception occurs.
         */
        @JvmStatic
        fun readUidFromSdCard(context: Context): String {
            var str = ""
            // The same file name is used by saveUidToSdCard; the two must stay equal or the stored
            // id will not be found.
            val FLASH_UC = "dvexaconf.id"
            try {
                val localPackageName = context.packageName
                if (Environment.MEDIA_MOUNTED == Environment
                        .getExternalStorageState()
                ) {
                    val rootUri = Environment.getExternalStorageDirectory()
                    val appDir = File(rootUri.absolutePath + File.separator + localPackageName)
                    val file = File(
                        rootUri.absolutePath + File.separator + localPackageName
                                + File.separator + FLASH_UC
                    )
                    if (appDir.exists() && file.exists()) {
                        val reader = BufferedReader(FileReader(file))
                        val buffer = StringBuffer()
                        var line = reader.readLine()
                        while (line != null) {
                            buffer.append(line)
                            line = reader.readLine()
                        }
                        reader.close()
                        str = String(buffer)
                    }
                }
            } catch (e: Exception) {
            }

            return str
        }

        /**
         * Picks the decimal places from how many digits follow the dot in the input, up to two,
         * and formats with grouping. For example, in an English locale "1234.5" gives "1,234.5",
         * "1234.567" gives "1,234.57", and "1234" gives "1,234".
         */
        @JvmStatic
        fun formatNumber(text: String): String {
            val decimal: String
            var df: NumberFormat
            if (text.contains(".")) {
                decimal = text.substring(text.indexOf(".") + 1)
                when (decimal.length) {
                    0 -> {
                        df = DecimalFormat("###,##0.")
                    }
                    1 -> {
                        df = DecimalFormat("###,##0.0")
                    }
                    else -> {
                        df = DecimalFormat("###,##0.00")
                    }
                }
            } else {
                df = DecimalFormat("###,##0")
            }
            // Text that does not parse as a number is formatted as 0, using whichever pattern was
            // chosen above.
            var number = 0.0
            try {
                number = java.lang.Double.valueOf(text)
            } catch (e: Exception) {
                // 不能转换为数字时按0格式化
            }
            return df.format(number)
        }

        /**
         * Cancels the dialog and clears it, but keeps the holder; a later call finds no dialog and
         * does nothing.
         */
        @JvmStatic
        fun dismissLoading() {
            val dialogHolder = loadingDialog
            if (dialogHolder != null) {
                dialogHolder.dialog?.cancel()
                dialogHolder.dialog = null
            }
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme &&
                    MediaStore.AUTHORITY == uri.authority
        }

        /**
         * On API 23 and above, a network counts as available when the active network uses Wi-Fi,
         * cellular or Ethernet. Any other transport, or no active network, returns false. This
         * checks only the transport type, not whether internet access has been validated.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 获取活动的网络，这可以是数据连接或Wi-Fi
                val activeNetwork = manager.activeNetwork ?: return false

                // 获取网络的能力
                val capabilities =
                    manager.getNetworkCapabilities(activeNetwork) ?: return false

                // 根据活动网络的类型来决定是否可用
                return when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } else {
                // 这是适用于API级别低于23的设备的旧实现
                @Suppress("DEPRECATION")
                val netInfo = manager.activeNetworkInfo
                // Older devices fall back to the deprecated connected flag of the active network
                // info.
                return netInfo != null && netInfo.isConnected
            }
        }

        /**
         * The request is tied to the activity's lifecycle through Glide.with, so it is cleared
         * when that activity is destroyed.
         */
        @JvmStatic
        fun loadImage(activity: Activity, url: String?, into: ImageView, radius: Int) {
            val requestManager = com.bumptech.glide.Glide.with(activity)
            val builder: com.bumptech.glide.RequestBuilder<Drawable> = requestManager.asDrawable()
            // The center crop runs before the corner rounding, so the corners are cut on the final
            // cropped frame and not on the source image.
            builder.load(url).transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius)).into(into)
        }

        /**
         * Starts playback right away and returns the player, which the caller owns and must
         * release.
         */
        @JvmStatic
        fun playStartSound(context: Context): MediaPlayer {
            val player = MediaPlayer.create(context, R.raw.open_ad)
            player.start()
            return player
        }

        // 已在主线程时直接执行，否则投递到主线程
        @JvmStatic
        fun runOnMainThread(action: () -> Unit) {
            // Runs the action synchronously when the caller is already on the main thread.
            // Otherwise it posts the action, so it runs later on the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action()
            } else {
                Handler(Looper.getMainLooper()).post { action() }
            }
        }

        /**
         * Creates a new holder on every call and stores it in loadingDialog, so dismissLoading
         * acts on the dialog shown most recently.
         */
        @JvmStatic
        fun showLoadingDialog(activity: Activity) {
            val holder = LoadingDialog(activity)
            loadingDialog = holder
            holder.loadingType = LoadingType.DOUBLE_CIRCLE
            holder.loadingColor = Color.parseColor("#ff5305")
            val shownDialog = holder.dialog
            if (shownDialog != null) {
                shownDialog.show()
            } else {
                // The holder keeps its context weakly; if the context has already been collected,
                // this throws instead of building a dialog without one.
                if (holder.contextRef.get() == null) {
                    throw RuntimeException("Context is null...")
                }
                val oldDialog = holder.dialog
                if (oldDialog != null) {
                    oldDialog.cancel()
                    holder.dialog = null
                }
                holder.dialog = Dialog(holder.contextRef.get(), holder.themeResId)
                if (holder.contextRef.get() == null) {
                    throw RuntimeException("Context is null...")
                }
                val view = View.inflate(holder.contextRef.get(), R.layout.dialog_loading_layout, null)
                val layout = view.findViewById<LinearLayout>(R.id.z_loading)
                val loadingView = view.findViewById<ZLoadingView_LIB>(R.id.z_loading_view)
                val textView = view.findViewById<ZLoadingTextView_LIB>(R.id.z_text_view)
                val customTextView = view.findViewById<TextView>(R.id.z_custom_text_view)
                if (!TextUtils.isEmpty(null)) {
                    textView.visibility = View.VISIBLE
                    textView.setText(null)
                    textView.setColorFilter(holder.loadingColor, PorterDuff.Mode.SRC_ATOP)
                }
                // The loading animation type must be set before mZLoadingBuilder is read, because
                // the builder comes from that call.
                loadingView.setLoadingBuilder(holder.loadingType)
                val builder = loadingView.mZLoadingBuilder
                if (builder != null) {
                    // Sets the animation speed multiplier to 1.0, which is normal speed.
                    builder.durationPercent = 1.0
                }
                loadingView.setColorFilter(holder.loadingColor, PorterDuff.Mode.SRC_ATOP)
                holder.dialog!!.setContentView(view)
                // The dialog can be closed with Back but not by touching outside it.
                holder.dialog!!.setCancelable(true)
                holder.dialog!!.setCanceledOnTouchOutside(false)
                holder.dialog!!.show()
            }
        }

        /**
         * Maps the short event names to analytics event types; any other name is sent as "none".
         * The dialog id and scene name are attached as properties, and flush sends the event right
         * away instead of leaving it queued.
         */
        @JvmStatic
        fun trackDialogEvent(dialogId: Int, eventName: String, sceneName: String) {
            val eventType = when (eventName) {
                "SHOW" -> "dialog_show"
                "CLICK" -> "dialog_click"
                "CLOSE" -> "dialog_close"
                "TOUCH" -> "dialog_touch"
                else -> "none"
            }
            val biInstance: DataEyeAnalyticsSDK = BiController.getBiInstance()
            val properties = mapOf("dialog_id" to dialogId, "dialog_scene_name" to sceneName)
            biInstance.track(eventType, JSONObject(properties))
            biInstance.flush()
        }

        @JvmStatic
        fun getScreenHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels // 屏幕高度
        }

        /**
         * Converts dp to px and rounds to the nearest pixel. For example, 16 dp at density 2.75
         * gives 44 + 0.5 = 44.5, which truncates to 44; at density 3.0 it gives 48.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dp * scale + 0.5f).toInt()
        }

        /**
         * Works like getActivity but stops only at an AppCompatActivity. A plain Activity is still
         * a ContextWrapper, so it is unwrapped further and usually ends in null.
         */
        @JvmStatic
        fun getAppCompatActivity(context: Context?): AppCompatActivity? {
            return if (context == null) {
                null
            } else if (context is AppCompatActivity) {
                context
            } else if (context is ContextWrapper) {
                getAppCompatActivity((context as ContextWrapper).baseContext)
            } else {
                null
            }
        }

        /**
         * Returns null both when no callback was set and when the registered callback has already
         * been garbage collected.
         */
        @JvmStatic
        val secondaryCallback: Callback?
            get() = if (secondaryCallbackRef == null) null else secondaryCallbackRef!!.get()

        /**
         * Expects a URL whose query has an ad_param_json value holding URL-encoded JSON. It fills
         * a DownloadParams with url, deeplinkUrl, packageName and, when present, the tracker
         * arrays; missing strings become empty.
         */
        @JvmStatic
        fun parseWebViewDownloadParams(params: String?): DownloadParams? {
            if (TextUtils.isEmpty(params)) {
                return null
            }
            AdLogger.debug("---getWebViewDownloadParams---$params")
            try {
                // getUrlParam returns "" when the parameter is absent; JSONObject then throws
                // JSONException, so the method returns null.
                var str: String? = getUrlParam(params, "ad_param_json")
                // URLDecoder throws IllegalArgumentException on a malformed % escape, which is
                // caught below and also gives null.
                str = URLDecoder.decode(str)
                AdLogger.debug("---getWebViewDownloadParams---decode---$str")
                val jsonObject = JSONObject(str)
                val obj = DownloadParams()
                obj.url = jsonObject.optString("url")
                obj.deeplinkUrl = jsonObject.optString("deeplinkUrl")
                obj.packageName = jsonObject.optString("packageName")
                // The short tracker keys are mapped to the named fields below; any key that is
                // missing or not an array yields an empty array.
                val trackerMap = jsonObject.optJSONObject("tracker")
                if (trackerMap != null) {
                    obj.dpStartTrackers = optStringArray("dpStart", trackerMap)
                    obj.dpSuccessTrackers = optStringArray("dpSuccess", trackerMap)
                    obj.dpFailTrackers = optStringArray("dpFail", trackerMap)
                    obj.downloadStartTrackers = optStringArray("dwStart", trackerMap)
                    obj.downloadDoneTrackers = optStringArray("dwDone", trackerMap)
                    obj.installStartTrackers = optStringArray("instStart", trackerMap)
                    obj.installDoneTrackers = optStringArray("instDone", trackerMap)
                }
                return obj
            } catch (e: JSONException) {
                return null
            } catch (e: IllegalArgumentException) {
                return null
            }

        }

        /**
         * Builds the id from AdLogger.createId with hyphens removed, keeps at most the first 27
         * characters, and adds the "Vexa_" prefix. For example, a 36-character id with four
         * hyphens becomes 32 characters, is cut to 27, and gives a 32-character result.
         */
        @JvmStatic
        fun generateUid(): String {
            var uid = AdLogger.createId()
            // 去掉连字符“-”，最多保留前27位
            if (!TextUtils.isEmpty(uid) && uid != null) {
                uid = uid.replace("-", "")
                if (!TextUtils.isEmpty(uid) && uid.length >= 32 - 5) {
                    uid = uid.substring(0, 32 - 5)
                }
            }
            return "Vexa_" + uid
        }

        /**
         * Formats milliseconds as m:ss or h:mm:ss. For example, 65000 gives "01:05" and 3725000
         * gives 3725 s, which is 1 h 2 min 5 s and prints as "1:02:05". Zero, negative values and
         * anything of 24 hours or more give "00:00".
         */
        @JvmStatic
        fun formatDuration(durationMs: Int): String {
            val ms = durationMs.toLong()
            val totalSeconds = ms / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            val stringBuilder = StringBuilder()
            val mFormatter = Formatter(stringBuilder, Locale.getDefault())
            return if (durationMs > 0 && durationMs < 3600 * 24 * 1000) {
                if (hours > 0) {
                    mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                } else {
                    mFormatter.format("%02d:%02d", minutes, seconds).toString()
                }
            } else {
                "00:00"
            }
        }

        /**
         * 获取uid
         *
         * @param context
         * @return uid
         */
        @Synchronized
        @JvmStatic
        fun getUid(context: Context): String? {
            // 应用私有存储中的uid
            var uidApp: String? = ""
            // 外部存储文件中的uid
            var uDSdCard: String? = ""
            // Synchronized on the companion, so concurrent first calls cannot each generate and
            // store a different id. The id lives in SharedPreferences under app_u_id and in the
            // external storage file, and each call reconciles the two.
            val sharedPreferences = context.getSharedPreferences(
                "update_app_config.xml",
                Context.MODE_PRIVATE
            )
            uidApp = sharedPreferences.getString(
                "app_u_id",
                ""
            )
            uDSdCard = readUidFromSdCard(context)
            // When neither store has an id, a new one is generated if an Android ID is available;
            // otherwise the marker "IMEI_NULL" is used. Either value is then written to both
            // stores.
            if (TextUtils.isEmpty(uidApp)) {
                if (TextUtils.isEmpty(uDSdCard)) {
                    uidApp = ""
                    if (TextUtils.isEmpty(uidApp)) {
                        if (!TextUtils.isEmpty(DeviceInfo.getAndroidId(context))) {
                            uidApp = generateUid()
                            AdLogger.log("getUid---getUidCreate---$uidApp")
                        } else {
                            // 无IMEI和AndroidId
                            uidApp = "IMEI_NULL"
                            AdLogger.log("getUid---getAndroidId or getOAID---IMEI_NULL")
                        }
                    } else {
                        AdLogger.log("getUid---getPhoneIMEI---")
                    }
                    // 应用私有存储
                    MKSharedPreUtils.saveUid(context, uidApp)
                    // 外部存储文件
                    saveUidToSdCard(context, uidApp)
                } else {
                    // When only the external file has an id, that id is adopted and copied into
                    // app storage, so it survives a cleared app data directory.
                    uidApp = uDSdCard
                    AdLogger.log("getUid---getUidSdCard---$uDSdCard")
                    MKSharedPreUtils.saveUid(context, uDSdCard)
                }
            } else {
                AdLogger.log("getUid---getUidApp---$uidApp")
                // The value in app storage wins; the external file is rewritten whenever it is
                // empty or holds a different id.
                if (TextUtils.isEmpty(uDSdCard) || uDSdCard != uidApp) {
                    saveUidToSdCard(context, uidApp)
                }
            }
            // A stored "IMEI_NULL" marker is replaced by a freshly generated id as soon as an
            // Android ID becomes available, and both stores are updated.
            if ("IMEI_NULL" == uidApp
                && !TextUtils.isEmpty(DeviceInfo.getAndroidId(context))
            ) {
                uidApp = ""
                if (TextUtils.isEmpty(uidApp)) {
                    uidApp = generateUid()
                    AdLogger.log("getUid---IMEI_NULL---getUidCreate---$uidApp")
                } else {
                    AdLogger.log("getUid---IMEI_NULL---getPhoneIMEI---")
                }
                MKSharedPreUtils.saveUid(context, uidApp)
                saveUidToSdCard(context, uidApp)
            }
            return uidApp
        }

        /**
         * Splits on the first "?" and then on "&", and returns the text after the first "=" of the
         * first segment that contains the name anywhere. For example, "x?a=1&ad_param_json=abc"
         * with that name gives "abc". It returns "" when there is no query, no match or any
         * exception.
         */
        @JvmStatic
        fun getUrlParam(url: String?, name: String): String {
            try {
                if (!TextUtils.isEmpty(url) && url!!.contains(name)) {
                    val paramSegment = url.split("?")[1].split("&")
                    for (eachParam in paramSegment) {
                        if (eachParam.contains(name)) {
                            val nameValue =
                                eachParam.split("=")
                            return nameValue[1]
                        }
                    }
                }
            } catch (e: Exception) {
            }

            return ""
        }

        /**
         * Writes the id as the only content of the shared file, creating the package folder if
         * needed. Empty or null ids are skipped, and all I/O errors are swallowed.
         */
        @JvmStatic
        fun saveUidToSdCard(context: Context, id: String?) {
            if (TextUtils.isEmpty(id)) {
                return
            }
            val FLASH_UC = "dvexaconf.id"
            try {
                val localPackageName = context.packageName
                if (Environment.MEDIA_MOUNTED == Environment
                        .getExternalStorageState()
                ) {
                    val rootUri = Environment.getExternalStorageDirectory()
                    val appDir = File(rootUri.absolutePath + File.separator + localPackageName)
                    val file = File(
                        rootUri.absolutePath + File.separator + localPackageName
                                + File.separator + FLASH_UC
                    )
                    if (!appDir.exists()) {
                        appDir.mkdir()
                    }
                    // The old file is deleted and recreated, so opening the stream in append mode
                    // still leaves exactly the new id in the file.
                    if (file.exists()) {
                        file.delete()
                    }
                    file.createNewFile()
                    val writer = BufferedWriter(OutputStreamWriter(FileOutputStream(file, true)))
                    writer.write(id!!)
                    writer.close()
                }
            } catch (e: Exception) {
            }

        }

        @JvmStatic
        fun setSecondaryCallback(callback: Callback?) {
            secondaryCallbackRef = if (callback == null) null else WeakReference(callback)
        }

        /**
         * Collects the string elements of the named array. If the key is missing or not an array,
         * getJSONArray throws, the exception is caught and an empty array is returned. Elements
         * must be strings, because the cast below throws ClassCastException otherwise.
         */
        @JvmStatic
        fun optStringArray(key: String, json: JSONObject): Array<String> {
            val array = mutableListOf<String>()
            try {
                val jsonArray = json.getJSONArray(key)
                for (i in 0 until jsonArray.length()) {
                    array.add(jsonArray.get(i) as String)
                }
            } catch (e: JSONException) {
            }

            return array.toTypedArray()
        }

        @JvmStatic
        val primaryCallback: Callback?
            get() = if (primaryCallbackRef == null) null else primaryCallbackRef!!.get()

        /**
         * Passing null clears the slot; any other callback is stored weakly, so it can still be
         * collected while registered.
         */
        @JvmStatic
        fun setPrimaryCallback(callback: Callback?) {
            primaryCallbackRef = if (callback == null) null else WeakReference(callback)
        }
    }
}
