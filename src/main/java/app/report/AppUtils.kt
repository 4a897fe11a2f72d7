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
import androidx.appcompat.view.ContextThemeWrapper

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
import app.observer.AppHelper
import http.RequestTag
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

@Suppress("UNCHECKED_CAST")
class AppUtils : ItemAnimation, DialogCallback, StatusListener, DownloadCallback {

    override fun createSlideAnimators(view: View): Array<Animator> {
        // The view starts one full root-view width to the left and slides into place over 400 ms.
        // A factor of 1.8 makes the slowdown at the end stronger than the default of 1.
        val tx = ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        tx.duration = 400
        tx.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(tx)
    }

    override fun onDismiss() {
    }

    override fun onShow() {
    }

    override fun onCancel() {
    }

    override fun onAdLoaded(key: ResourceKey, writer: CacheWriter) {
    }

    override fun getAdCacheFile(key: ResourceKey): File? {
        return null
    }

    companion object {

        @JvmField
        var primaryCallbackRef: WeakReference<Callback>? = null

        @JvmField
        var secondaryCallbackRef: WeakReference<Callback>? = null

        @JvmField
        var loadingDialog: LoadingDialog? = null

        @JvmField
        var application: Application? = null

        @JvmField
        val helper = AppUtils()

        // 协程内部使用的状态标记
        @JvmField
        val completingAlreadyState = r8.r_2("COMPLETING_ALREADY")

        @JvmField
        val completingWaitingChildrenState = r8.r_2("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val completingRetryState = r8.r_2("COMPLETING_RETRY")

        @JvmField
        val tooLateToCancelState = r8.r_2("TOO_LATE_TO_CANCEL")

        @JvmField
        val sealedState = r8.r_2("SEALED")

        @JvmField
        val falseSignal = m8.n0(false)

        @JvmField
        val trueSignal = m8.n0(true)

        @JvmField
        val conditionFalseState = r8.r_2("CONDITION_FALSE")

        @JvmField
        val instance = AppUtils()

        @JvmField
        val unlockFailState = r8.r_2("UNLOCK_FAIL")

        @JvmField
        val lockedState = r8.r_2("LOCKED")

        @JvmField
        val unlockedState = r8.r_2("UNLOCKED")

        @JvmField
        val lockedMutex = u8.a_2(lockedState)

        @JvmField
        val unlockedMutex = u8.a_2(unlockedState)

        // 递归删除文件或目录
        @JvmStatic
        fun deleteRecursively(file: File?) {
            if (file == null || !file.exists()) {
                return
            }

            if (file.isFile) {
                file.delete()
                return
            }

            if (file.isDirectory) {
                try {
                    val fileList = file.listFiles()
                    fileList!!.forEach { child -> deleteRecursively(child) }
                    file.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels // 屏幕宽度
        }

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

        @JvmStatic
        fun cancelScope(scope: m8.y_2) {
            // Throws IllegalStateException when the scope's context carries no job under this key.
            val job = scope.coroutineContext[m8.a1_2.b.a]
                ?: error("Scope cannot be cancelled because it does not have a job: $scope")
            job.a(null)
        }

        // 关闭资源；已有异常时，关闭异常作为其附加异常
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // With no pending cause, a failure in close propagates. With a cause, the close
                // failure is attached to it, so the first exception is the one the caller sees.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        addSuppressedException(cause, closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun readUidFromSdCard(context: Context): String {
            var str = ""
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
            var number = 0.0
            try {
                number = java.lang.Double.valueOf(text)
            } catch (e: Exception) {
                // 不能转换为数字时按0格式化
            }
            return df.format(number)
        }

        @JvmStatic
        fun dismissLoading() {
            val dialogHolder = loadingDialog
            if (dialogHolder != null) {
                dialogHolder.dialog?.cancel()
                dialogHolder.dialog = null
            }
        }

        /**
         * 取出请求上的标签对象，没有时新建并挂到请求上
         */
        @JvmStatic
        fun getOrCreateRequestTag(request: Request): RequestTag {
            return request.tag(RequestTag::class.java)
                ?: run {
                    val tag = RequestTag()
                    OkHttpUtils.tags(request)[RequestTag::class.java] = tag
                    tag
                }
        }

        @JvmStatic
        fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
            return (this as ClassBasedDeclarationContainer).jClass as Class<T>
        }

        @JvmStatic
        fun <T : Any> KClass<T>.toWrapperClass(): Class<T> {
            val type = (this as ClassBasedDeclarationContainer).jClass
            if (!type.isPrimitive) return type as Class<T>
            return when (type.name) {
                "boolean" -> java.lang.Boolean::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "long" -> java.lang.Long::class.java
                "char" -> java.lang.Character::class.java
                "float" -> java.lang.Float::class.java
                "double" -> java.lang.Double::class.java
                "void" -> Void::class.java
                else -> type
            } as Class<T>
        }

        @JvmStatic
        fun lastIndex(list: List<Any?>) =
            list.size - 1

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme &&
                    MediaStore.AUTHORITY == uri.authority
        }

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
                return netInfo != null && netInfo.isConnected
            }
        }

        // defaultMask 第1位使用空上下文，第2位使用默认启动方式
        @JvmStatic
        fun launchAsync(
            scope: m8.y_2,
            context: CoroutineContext,
            start: Function2<Any?, Any?, Any?>,
            defaultMask: Int
        ): m8.q1_2 {
            // Bit 1 of defaultMask drops the given context in favour of EmptyCoroutineContext
            // before it is merged with the scope's context.
            var coroutineContext = context
            if (defaultMask and 1 != 0) {
                coroutineContext = EmptyCoroutineContext
            }
            val startMode: m8.z_2? = if (defaultMask and 2 != 0) m8.z_2.DEFAULT else null
            val newContext = m8.t_2.b(scope, coroutineContext)
            val coroutine: m8.q1_2 = if (startMode!!.isLazy)
                m8.i1(newContext, start) else m8.q1_2(newContext, true)
            startMode.invoke(start, coroutine, coroutine)
            return coroutine
        }

        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

        @JvmStatic
        fun <T> listOfElements(vararg elements: T): List<T> =
            if (elements.size > 0) elements.asList() else emptyList()

        @JvmStatic
        fun loadImage(activity: Activity, url: String?, into: ImageView, radius: Int) {
            val requestManager = com.bumptech.glide.Glide.with(activity)
            val builder: com.bumptech.glide.RequestBuilder<Drawable> = requestManager.asDrawable()
            builder.load(url).transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius)).into(into)
        }

        @JvmStatic
        fun <T> singleOrEmptyList(list: List<T>): List<T>
                = when (list.size) {
            0 -> emptyList()
            1 -> singletonListOf(list[0])
            else -> list
        }

        @JvmStatic
        fun playStartSound(context: Context): MediaPlayer {
            val player = MediaPlayer.create(context, R.raw.open_ad)
            player.start()
            return player
        }

        /**
         * The stored value grows from null, to a single item, to an ArrayList. An existing
         * ArrayList is mutated in place and returned. Any other non-null value becomes the first
         * element of a new list.
         */
        @JvmStatic
        fun addToCollection(current: Any?, item: r8.g_2): Any? {
            return when (current) {
                null -> item
                is ArrayList<*> -> (current as ArrayList<Any?>).apply { add(item) }
                else -> ArrayList<Any?>(4).apply { add(current); add(item) }
            }
        }

        // 已在主线程时直接执行，否则投递到主线程
        @JvmStatic
        fun runOnMainThread(action: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action()
            } else {
                Handler(Looper.getMainLooper()).post { action() }
            }
        }

        /**
         * Each call replaces the shared holder, so dismissLoading acts only on the dialog shown
         * last. The back key cancels the dialog, but a touch outside it does not.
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
                // Building the dialog needs the holder's context. It throws when that reference
                // has already been cleared.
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
                loadingView.setLoadingBuilder(holder.loadingType)
                val builder = loadingView.mZLoadingBuilder
                if (builder != null) {
                    builder.durationPercent = 1.0
                }
                loadingView.setColorFilter(holder.loadingColor, PorterDuff.Mode.SRC_ATOP)
                holder.dialog!!.setContentView(view)
                holder.dialog!!.setCancelable(true)
                holder.dialog!!.setCanceledOnTouchOutside(false)
                holder.dialog!!.show()
            }
        }

        /**
         * Runs block once against the coroutine. It returns COROUTINE_SUSPENDED if the block
         * suspended, or if the completion state is completingWaitingChildrenState. If the final
         * state is an m8.o_2, its field a is thrown. Any other state is unwrapped and returned.
         */
        @JvmStatic
        fun runSuspendOnce(
            coroutine: r8.p_2<*>,
            receiver: r8.p_2<*>,
            block: Function2<Any?, Any?, Any?>
        ): Any? {
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                // A throw from the block is wrapped rather than rethrown, so it passes through
                // coroutine.T like a normal result before anything is thrown.
                m8.o_2(e, false)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val finalState = coroutine.T(result)
            if (finalState === completingWaitingChildrenState) {
                return COROUTINE_SUSPENDED
            }
            if (finalState is m8.o_2) {
                throw finalState.a
            }
            return finalState.unwrapChildCompletion()
        }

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
        fun Any?.unwrapChildCompletion(): Any? {
            val box = this as? m8.w0_2
            val state = box?.a
            return state ?: this
        }

        /**
         * Picks one of three paths. An unchanged context runs the block directly. A context with
         * the same interceptor runs on the current thread with thread state swapped in. A
         * different interceptor starts a cancellable coroutine and returns the result of h0.
         */
        @JvmStatic
        fun withContextOrDispatch(
            targetContext: m8.v_2,
            block: Function2<Any?, Any?, Any?>,
            continuation: Continuation<Any?>
        ): Any? {
            val oldContext = continuation.context
            val newContext = if (!(targetContext.fold(false, m8.u_2.INSTANCE) as Boolean)) {
                oldContext.plus(targetContext)
            } else {
                m8.t_2.a(oldContext, targetContext, false)
            }
            AppHelper.ensureActive(newContext)
            if (newContext === oldContext) {
                val coroutine = r8.p_2<Any?>(continuation, newContext)
                return runSuspendOnce(coroutine, coroutine, block)
            }
            // 调度器相同则在当前线程执行，否则切换调度
            return if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                val coroutine = m8.x1_2<Any?>(continuation, newContext)
                // The thread-local state for newContext is installed before the block runs. The
                // finally restores the previous value even when the block throws.
                val oldValue = r8.t_2.c(newContext, null)
                try {
                    runSuspendOnce(coroutine, coroutine, block)
                } finally {
                    r8.t_2.a(newContext, oldValue)
                }
            } else {
                val coroutine = m8.i0_2<Any?>(continuation, newContext)
                AppHelper.startCancellable(block, coroutine, coroutine)
                coroutine.h0()
            }
        }

        @JvmStatic
        fun withContextUndispatched(
            context: CoroutineContext,
            value: Any?,
            threadState: Any?,
            block: Function2<Any?, Any?, Any?>,
            continuation: Continuation<Any?>
        ): Any? {
            // The thread state is swapped in for the call only. The finally restores oldValue
            // whether or not the block returns normally.
            val oldValue = r8.t_2.c(context, threadState)
            val result: Any?
            try {
                val frame = q8.p_2<Any?>(continuation, context)
                result = block.invoke(value, frame)
            } finally {
                r8.t_2.a(context, oldValue)
            }
            return result
        }

        @JvmStatic
        fun createSupervisorJob(): m8.s1_2 {
            return m8.s1_2(null)
        }

        @JvmStatic
        fun getScreenHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels // 屏幕高度
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dp * scale + 0.5f).toInt()
        }

        @JvmStatic
        fun getAppCompatActivity(context: Context?): AppCompatActivity? {
            return if (context == null) {
                null
            } else if (context is AppCompatActivity) {
                context
            } else if (context is ContextThemeWrapper) {
                getAppCompatActivity((context as ContextWrapper).baseContext)
            } else {
                null
            }
        }

        @JvmStatic
        val secondaryCallback: Callback?
            get() = if (secondaryCallbackRef == null) null else secondaryCallbackRef!!.get()

        @JvmStatic
        fun parseWebViewDownloadParams(params: String?): DownloadParams? {
            if (TextUtils.isEmpty(params)) {
                return null
            }
            AdLogger.debug("---getWebViewDownloadParams---$params")
            try {
                var str: String? = getUrlParam(params, "ad_param_json")
                str = URLDecoder.decode(str)
                AdLogger.debug("---getWebViewDownloadParams---decode---$str")
                val jsonObject = JSONObject(str)
                val obj = DownloadParams()
                obj.url = jsonObject.optString("url")
                obj.deeplinkUrl = jsonObject.optString("deeplinkUrl")
                obj.packageName = jsonObject.optString("packageName")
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
            }

        }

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
            val sharedPreferences = context.getSharedPreferences(
                "update_app_config.xml",
                Context.MODE_PRIVATE
            )
            uidApp = sharedPreferences.getString(
                "app_u_id",
                ""
            )
            uDSdCard = readUidFromSdCard(context)
            if (TextUtils.isEmpty(uidApp)) {
                if (TextUtils.isEmpty(uDSdCard)) {
                    uidApp = ""
                    if (TextUtils.isEmpty(uidApp)) {
                        // When no Android ID is available, the placeholder "IMEI_NULL" is stored
                        // in its place.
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
                    uidApp = uDSdCard
                    AdLogger.log("getUid---getUidSdCard---$uDSdCard")
                    // The value from the file is copied into preferences, so the next call takes
                    // the preferences branch.
                    MKSharedPreUtils.saveUid(context, uDSdCard)
                }
            } else {
                AdLogger.log("getUid---getUidApp---$uidApp")
                // Preferences win. The file is rewritten when it is empty or holds a different id.
                if (TextUtils.isEmpty(uDSdCard) || uDSdCard != uidApp) {
                    saveUidToSdCard(context, uidApp)
                }
            }
            // A stored placeholder is replaced by a generated id once an Android ID becomes
            // available, and both stores are updated.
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
         * An empty id is never written. The existing file is deleted and recreated first, so the
         * append-mode stream ends up holding only this id. All I/O errors are swallowed.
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

        // 先等待 initialDelay，之后每次发送后再等待 delay
        @JvmStatic
        suspend fun delayLoop(delay: Long, initialDelay: Long, channel: o8.w_2<Unit>) {
            AppHelper.delay(initialDelay)
            while (true) {
                channel.l(Unit)
                AppHelper.delay(delay)
            }
        }

        // 按固定周期发送，错过的周期不补发
        @JvmStatic
        suspend fun fixedRateLoop(period: Long, initialDelay: Long, channel: o8.w_2<Unit>) {
            // The deadline is taken from the clock before the first delay, so time spent in that
            // delay counts toward the schedule.
            var next = System.nanoTime() + AdLogger.toNanos(initialDelay)
            AppHelper.delay(initialDelay)
            val periodNanos = AdLogger.toNanos(period)
            next += periodNanos
            channel.l(Unit)
            while (true) {
                val observed = System.nanoTime()
                val diff = next - observed
                val sleepTime = if (diff >= 0) diff else 0L
                if (sleepTime == 0L && periodNanos != 0L) {
                    // When a tick is late, this jumps to the next point on the original period
                    // grid instead of firing the missed ticks. With a 100 ms period and a tick 250
                    // ms late, adjusted = 100 - 250 % 100 = 50 ms, so the next send lands on the
                    // grid. The periodNanos check keeps a zero period from reaching the modulo.
                    val adjusted = periodNanos - (observed - next) % periodNanos
                    next = observed + adjusted
                    // Nanoseconds are turned into milliseconds by integer division, so anything
                    // under 1 ms is dropped. A 999,999 ns wait becomes a delay of 0.
                    AppHelper.delay(adjusted / 1000000)
                } else {
                    AppHelper.delay(sleepTime / 1000000)
                }
                next += periodNanos
                channel.l(Unit)
            }
        }

        @JvmStatic
        fun addSuppressedException(throwable: Throwable, exception: Throwable) {
            // The same instance is never added to itself as a suppressed exception.
            if (throwable !== exception) {
                z7.b.a.a(throwable, exception)
            }
        }

        @JvmStatic
        fun arrayListOfVarargs(vararg elements: Any?): ArrayList<Any?> =
            if (elements.isEmpty()) ArrayList() else ArrayList(u7.c_2(elements, true))

        /**
         * Same shape as launchAsync, but the start mode is always DEFAULT and the context is
         * always used as given.
         */
        @JvmStatic
        fun asyncDeferred(
            scope: m8.y_2,
            context: CoroutineContext,
            start: Function2<Any?, Any?, Any?>
        ): m8.f0_2<Any?> {
            val startMode = m8.z_2.DEFAULT
            val newContext = m8.t_2.b(scope, context)
            val deferred: m8.f0_2<Any?> = if (startMode.isLazy)
                m8.h1_2<Any?>(newContext, start) else m8.f0_2<Any?>(newContext, true)
            startMode.invoke(start, deferred, deferred)
            return deferred
        }

        @JvmStatic
        val primaryCallback: Callback?
            get() = if (primaryCallbackRef == null) null else primaryCallbackRef!!.get()

        @JvmStatic
        fun setPrimaryCallback(callback: Callback?) {
            primaryCallbackRef = if (callback == null) null else WeakReference(callback)
        }
    }
}
