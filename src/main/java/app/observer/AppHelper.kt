/*
 * Gathers unrelated helpers in a companion object: screen-unit conversion, AES and RSA string
 * encryption with hex and Base64 layers, coroutine support routines, collection-to-array copying,
 * system-property parsing and chunked logcat output. aesEncryptToBase64 and aesDecrypt are
 * inverses for the same key: ciphertext bytes become lowercase hex text, which is then
 * Base64-encoded, and decryption peels those layers in reverse. The instance side receives
 * attribution results, records tracking events and flushes them, then stores a boolean in MMKV and
 * in the "AF_RESULT_STATE" registry resource. The suppressions and OptIn let the file call the
 * kotlinx.coroutines internal members it imports. Companion state is limited to two mutable fields
 * and some shared constants.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_RECEIVER_TYPE",
    "UNCHECKED_CAST"
)
@file:OptIn(InternalCoroutinesApi::class)

package app.observer

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.resource.ResourceRegistry
import callback.ResultListener
import cn.dataeye.android.utils.DataEyeLog
import codec.Base64Codec
import com.appsflyer.AppsFlyerConversionListener
import com.google.gson.JsonObject
import com.jalmezo.bi.BiController
import com.jalmezo.bi.TrackEvent
import com.tencent.mmkv.MMKV
import crypto.CryptoUtils
import dialog.AdLoadingDialog
import app.log.AdLogger
import listener.Listener
import load.LoadCallback
import log.LogLevel
import com.drake.net.NetConfig
import request.RequestTag
import java.io.PrintWriter
import java.io.StringWriter
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Collections
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.handleUncaughtCoroutineException as handleCoroutineExceptionImpl
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.SegmentedByteString
import org.json.JSONObject

/**
 * Of the implemented callbacks, only the attribution ones and log do work; index, onError and
 * onSuccess have empty bodies.
 */
class AppHelper: BiController.InitStateListener, LoadCallback, AppsFlyerConversionListener,
    ResultListener, Listener {

    constructor()

    constructor(priority: LogLevel) {
        priority.priorityInt
    }

    companion object {

        /** What the coin entry does on the screen shown now (StepFragment sets it on resume). */
        @JvmField
        var coinEntryListener: listener.CoinEntryListener? = null

        /**
         * Created once when the companion is initialised; it is nullable, so it can be cleared and
         * callers must handle null.
         */
        @JvmField
        var coroutineHelper: AdLoadingDialog? = AdLoadingDialog()

        /**
         * Shared zero-length result that toObjectArray returns for empty input instead of
         * allocating a new array on each call.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

        /**
         * Distinct marker objects meant to be compared by identity; the names are only labels for
         * toString.
         */
        @JvmField
        val STATE_NONE = Symbol("NONE")
        @JvmField
        val STATE_PENDING = Symbol("PENDING")
        @JvmField
        val STATE_NO_DECISION = Symbol("NO_DECISION")

        /**
         * Adding 0.5 before truncation rounds positive results to the nearest pixel: 10 dp at
         * density 2.75 gives 27.5 + 0.5 = 28. Negative input truncates toward zero instead (-10
         * gives -27).
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * Type 1 scales value against a 750-unit-wide layout: on a 1080 px wide screen, 100
         * becomes 1080 / 750 * 100 = 144 px. Any other type treats value as dp.
         */
        @JvmStatic
        fun dpOrWidthToPx(context: Context, type: Int, value: Int): Int {
            if (type == 1) {
                return (context.resources.displayMetrics.widthPixels / 750f * value).toInt()
            } else {
                return dpToPx(context, value)
            }
        }

        /**
         * Null or empty input yields "" and the literal "{}" is passed through without decryption.
         * Any failure (bad Base64, non-hex text, wrong key) is logged and yields null.
         */
        @JvmStatic
        fun String?.aesDecrypt(key: String?): String? {
            if (this.isNullOrEmpty()) {
                return ""
            }
            if ("{}" == this) {
                return "{}"
            }
            var plainText: String? = null
            try {
                val keySpec = CryptoUtils.keySpec(key)
                val cipher = Cipher.getInstance("AES")
                // 2 is Cipher.DECRYPT_MODE; aesEncryptToBase64 uses the same keySpec and
                // transformation in mode 1.
                cipher.init(2, keySpec)
                // The Base64 layer wraps hex text rather than raw ciphertext, so this string is a
                // run of hex digit pairs.
                val hex = String(Base64.decode(this, 0))
                val encrypted = if (hex.length < 1) {
                    null
                } else {
                    // Each pair of hex digits becomes one byte; length / 2 floors, so an odd
                    // trailing digit is ignored ("0a1" gives one byte 0x0a). A non-hex pair throws
                    // NumberFormatException, which the catch turns into null.
                    val buffer = ByteArray(hex.length / 2)
                    val length = hex.length / 2
                    for (i in 0 until length) {
                        val substring = hex.substring(i * 2, (i * 2) + 2)
                        buffer[i] = Integer.valueOf(substring, 16).toInt().toByte()
                    }
                    buffer
                }
                // Decoded with CryptoUtils.charset, the same charset aesEncryptToBase64 uses for
                // the plaintext.
                plainText = String(cipher.doFinal(encrypted), CryptoUtils.charset)
            } catch (e: Exception) {
                AdLogger.logException(e)
            }
            return plainText
        }

        /**
         * Returns null if either argument is null or if encryption fails. The key also serves as
         * the CBC IV, which must be 16 bytes, so only a 16-byte key passes init; any other length
         * lands in the catch and returns null.
         */
        @JvmStatic
        fun aesEncrypt(key: ByteArray?, text: String?): String? {
            if (key != null && text != null) {
                try {
                    val value = text.toByteArray()
                    val keySpec = SecretKeySpec(key, "AES")
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    // 使用key的值作为iv的参数
                    val ivParameterSpec = IvParameterSpec(key)
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)
                    val encrypted = cipher.doFinal(value)
                    return String(Base64Codec.encode(encrypted))
                } catch (e: java.lang.Exception) {
                    DataEyeLog.d("ThinkingAnalytics.DataEyeEncryptUtils", "aesEncrypt:" + e.message)
                    return null
                }
            }
            return null
        }

        /**
         * A supplied transform takes priority. Null and CharSequence receivers go straight to
         * append, and a null receiver appends "null". Char is appended as a character, and
         * anything else goes through toString.
         */
        @JvmStatic
        fun <T> appendValue(builder: StringBuilder, receiver: T, transform: ((T) -> CharSequence)?) {
            when {
                transform != null -> builder.append(transform(receiver))
                receiver == null || receiver is CharSequence -> builder.append(receiver as CharSequence?)
                receiver is Char -> builder.append(receiver)
                else -> builder.append(receiver.toString())
            }
        }

        /**
         * A null receiver throws at the !! below; that exception is caught like any other failure,
         * so the result is null.
         */
        @JvmStatic
        fun String?.aesEncryptToBase64(key: String?): String? {
            var str: String? = null
            try {
                val keySpec = CryptoUtils.keySpec(key)
                val cipher = Cipher.getInstance("AES")
                // 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, keySpec)
                val bytes = this!!.toByteArray(CryptoUtils.charset)
                val stringBuilder = StringBuilder()
                for (b in cipher.doFinal(bytes)) {
                    // Masking with 255 turns the signed byte into 0..255, so -1 becomes "ff"
                    // rather than a negative hex string.
                    var hexString = Integer.toHexString(b.toInt() and 255)
                    if (hexString.length == 1) {
                        //每个字节用2个字符才表示，如果不够，高位补0
                        hexString = "0" + hexString
                    }
                    // Digits are uppercased here, but the whole string is lowercased before
                    // encoding, so the output always holds lowercase hex, e.g. byte 0x0A becomes
                    // "0a".
                    stringBuilder.append(hexString.uppercase())
                }
                // Flag 0 is Base64.DEFAULT, which breaks long output into lines; Base64.decode in
                // aesDecrypt accepts those breaks.
                str = String(Base64.encode(stringBuilder.toString().lowercase().toByteArray(), 0))
            } catch (e: Exception) {
                AdLogger.logException(e)
                str = null
            }
            return str
        }

        /**
         * On success the incoming exception is returned unchanged, and it may be null. Callers can
         * therefore feed the return value back in across several elements to collect all handler
         * failures into one exception.
         */
        @JvmStatic
        fun callUndeliveredElement(
            block: (Any?) -> Unit,
            element: Any?,
            path: UndeliveredElementException?
        ): UndeliveredElementException? {
            try {
                block(element)
            } catch (e: Throwable) {
                // undelivered element handler failed
                // -> report both the exception that prevented delivery of the element and the failure of the handler itself
                if (path != null && path.cause !== e)
                    path.addSuppressed(e)
                else
                    return UndeliveredElementException("Exception in undelivered element handler for $element", e)
            }
            return path
        }

        /**
         * A null element returns at once. Otherwise, each running call whose RequestTag value
         * equals the element is cancelled and removed. Entries whose get() returns null are
         * skipped but left in the collection.
         */
        @JvmStatic
        fun cancelRunningCalls(continuationInterceptor: CoroutineContext.Element?) {
            if (continuationInterceptor == null) return
            val iterator = NetConfig.runningCalls.iterator()
            while (iterator.hasNext()) {
                val call = iterator.next().get() ?: continue
                if (continuationInterceptor == call.request().tag(RequestTag::class.java)?.value) {
                    call.cancel()
                    iterator.remove()
                }
            }
        }

        // Collects the flow into the collector; returns the upstream failure, rethrows downstream and cancellation failures.
        @JvmStatic
        suspend fun <T> runSuspendCatching(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
            // Records what the collector threw, so the catch below can tell a downstream failure
            // from an upstream one.
            var fromDownstream: Throwable? = null
            try {
                flow.collect { value ->
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        throw e
                    }
                }
            } catch (e: Throwable) {
                val downstream = fromDownstream
                // The collector's own exception propagates unchanged, as does this coroutine's
                // cancellation on the next check.
                if (downstream != null && downstream == e) throw e
                val job = coroutineContext[Job]
                if (job != null && job.isCancelled && job.getCancellationException() == e) throw e
                // Only the upstream flow failed, so its failure is returned rather than thrown.
                if (downstream == null) return e
                // Both sides failed. If the upstream failure is a cancellation, the downstream
                // exception wins with the cancellation suppressed; otherwise the upstream failure
                // is thrown with the downstream one suppressed.
                if (e is CancellationException) {
                    downstream.addSuppressed(e)
                    throw downstream
                }
                e.addSuppressed(downstream)
                throw e
            }
            return null
        }

        /**
         * Does nothing unless NetConfig.debugEnabled is set. A Throwable is logged with its full
         * stack trace. Any other message gets " (File.kt:line)" from the stack frame one above
         * logDebug's own frame.
         */
        @JvmStatic
        fun logDebug(message: Any) {
            val context = NetConfig.context
            if (NetConfig.debugEnabled) {
                val msg: String
                if (message is Throwable) {
                    val stringWriter = StringWriter()
                    val printWriter = PrintWriter(stringWriter)
                    message.printStackTrace(printWriter)
                    printWriter.flush()
                    msg = stringWriter.toString()
                } else {
                    val stackTrace = Throwable().stackTrace
                    val caller = stackTrace.getOrNull(1)
                    msg = message.toString() + (if (caller == null) "" else " (${caller.fileName}:${caller.lineNumber})")
                }
                Log.d(NetConfig.logTag, msg)
            }
        }

        /**
         * Zero or negative values return without suspending. Long.MAX_VALUE schedules nothing, so
         * the coroutine stays suspended until cancelled. Other values use the dispatcher's Delay
         * when the interceptor implements it, and DefaultDelay otherwise.
         */
        @JvmStatic
        suspend fun delay(timeMillis: Long) {
            if (timeMillis <= 0) return // don't delay
            return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
                if (timeMillis < Long.MAX_VALUE) {
                    (cont.context[ContinuationInterceptor] as? Delay ?: DefaultDelay)
                        .scheduleResumeAfterDelay(timeMillis, cont)
                }
            }
        }

        /**
         * A context without a Job never throws. A Job that is no longer active, whether cancelled
         * or completed, throws its getCancellationException().
         */
        @JvmStatic
        fun CoroutineContext.ensureActive() {
            val job = get(Job)
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        @JvmStatic
        fun getUserPigLevel():Int{
            // The default MMKV instance returns 1 when "user_pig_level" has never been stored.
            return MMKV.defaultMMKV().getInt("user_pig_level", 1)
        }

        /**
         * The context's CoroutineExceptionHandler gets the first chance. With no handler, the
         * exception goes straight to the library-wide handler.
         */
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            try {
                val handler = context[CoroutineExceptionHandler]
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (t: Throwable) {
                var error = exception
                // If the handler rethrew the same object, it is passed on as is. A different
                // failure is wrapped in a RuntimeException with the original suppressed, so both
                // reach the library handler.
                if (exception !== t) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
                    wrapped.addSuppressed(exception)
                    error = wrapped
                }
                handleCoroutineExceptionImpl(context, error)
                return
            }
            handleCoroutineExceptionImpl(context, exception)
        }

        @JvmStatic
        fun <K, V> toSingletonMap(pair: Pair<K, V>): Map<K, V> = Collections.singletonMap<K, V>(pair.first, pair.second)

        /**
         * Binary search over the first segments.size directory entries, which hold each segment's
         * cumulative end offset. It searches for pos + 1. Example: ends [3, 7, 10] and pos 5 give
         * no exact match and end with left = 1. Then -(1 + 1).inv() = 1, segment 1, which holds
         * bytes 3..6. Pos 6 matches 7 exactly and also returns 1.
         */
        @JvmStatic
        fun SegmentedByteString.segmentIndexFor(pos: Int): Int {
            val directory = this.directory
            var left = 0
            var right = segments.size - 1
            while (left <= right) {
                val mid = (left + right) ushr 1
                val segmentOffset = directory[mid]
                when {
                    segmentOffset < pos + 1 -> left = mid + 1
                    segmentOffset > pos + 1 -> right = mid - 1
                    else -> return mid
                }
            }
            val index = -(left + 1)
            // index is always negative here, so the result is always left, the first segment whose
            // end exceeds pos.
            return if (index < 0) index.inv() else index
        }

        /**
         * The coroutine is created without interception and then wrapped by the context's
         * interceptor, so the first resume is dispatched and checks for cancellation.
         */
        @JvmStatic
        fun <R, T> startCoroutineCancellable(block: suspend (R) -> T, receiver: R, completion: Continuation<T>) {
            try {
                block.createCoroutineUnintercepted(receiver, completion).intercepted()
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /**
         * A missing property, or a SecurityException on reading it, yields defaultValue, which is
         * not range-checked. A non-decimal value ("abc") or a value outside min..max ("0" with min
         * 1) throws IllegalStateException.
         */
        @JvmStatic
        fun getSystemLongProperty(defaultValue: Long, min: Long, max: Long, name: String): Long {
            val value = try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            }
            if (value != null) {
                val parsed = value.toLongOrNull(10)
                checkNotNull(parsed) { "System property '$name' has unrecognized value '$value'" }
                check(parsed in min..max) {
                    "System property '$name' should be in range $min..$max, but is '$parsed'"
                }
                return parsed
            }
            return defaultValue
        }

        @JvmStatic
        fun getSystemIntProperty(name: String, defaultValue: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
            // Bounds are passed as Int values widened to Long, so a value that passes the range
            // check always fits back into Int.
            return getSystemLongProperty(defaultValue.toLong(), min.toLong(), max.toLong(), name).toInt()
        }

        /**
         * Iterates instead of trusting size, so a collection that yields more or fewer elements
         * than it reported still converts correctly. An empty collection, or an empty iterator,
         * returns the shared EMPTY_ARRAY.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any?>(size)
                    var index = 0
                    while (true) {
                        result[index++] = iterator.next()
                        if (index >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // grow by half, capped at the maximum array size
                            var newSize = (index * 3 + 1) ushr 1
                            if (newSize <= index) {
                                if (index >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements than size reported: trims to the number actually
                            // read.
                            return result.copyOf(index)
                        }
                    }
                }
            }
            return EMPTY_ARRAY
        }

        /**
         * Follows the Collection.toArray(array) contract. The given array is filled if it is large
         * enough; otherwise a new array of the same component type is created by reflection.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var resultArray: Array<Any?> =
                        if (size <= array.size) array
                        else java.lang.reflect.Array.newInstance(
                            array.javaClass.componentType,
                            size
                        ) as Array<Any?>
                    var i = 0
                    while (true) {
                        resultArray[i++] = iterator.next()
                        if (i >= resultArray.size) {
                            if (!iterator.hasNext()) {
                                return resultArray
                            }
                            var newSize = (i * 3 + 1) ushr 1
                            if (newSize <= i) {
                                if (i >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            resultArray = resultArray.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array was reused and has spare room, the slot
                            // after the last element is set to null. Example: two elements in a
                            // length-5 array fill slots 0 and 1 and null slot 2.
                            if (resultArray === array) {
                                array[i] = null
                                return array
                            }
                            return resultArray.copyOf(i)
                        }
                    }
                }
                // The iterator was empty despite a non-zero size, so the array is treated like an
                // empty collection: slot 0 is nulled.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        /**
         * Takes whatever entry the map's iterator yields first. An empty map throws
         * NoSuchElementException.
         */
        @JvmStatic
        fun <K, V> Map<out K, V>.singletonFirstEntry(): Map<K, V> {
            val entry = this.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        /**
         * Expects a Base64-encoded X.509 public key. OAEP with SHA-256 limits data to the key size
         * minus 66 bytes, e.g. 190 bytes for a 2048-bit key. Larger data, a malformed key or any
         * other failure is logged and yields null. SecureRandom padding makes the output differ on
         * every call.
         */
        @JvmStatic
        fun rsaEncrypt(publicKeyStr: String?, data: ByteArray?): String? {
            if (TextUtils.isEmpty(publicKeyStr)) {
                DataEyeLog.i("ThinkingAnalytics.DataEyeEncryptUtils", "PublicKey is null.")
                return null
            }
            try {
                val decodeKey = Base64Codec.decode(publicKeyStr)
                val publicKeySpec = X509EncodedKeySpec(decodeKey)
                val keyFactory = KeyFactory.getInstance("RSA")
                val publicKey: PublicKey = keyFactory.generatePublic(publicKeySpec)
                val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey, SecureRandom())
                val ciphertextBytes = cipher.doFinal(data)
                return String(Base64Codec.encode(ciphertextBytes))
            } catch (e: Exception) {
                e.printStackTrace()
                DataEyeLog.d("ThinkingAnalytics.DataEyeEncryptUtils", "rsaEncrypt :" + e.message)
                return null
            }
        }

        @JvmStatic
        fun isEncryptedPayload(jsonObject: JSONObject): Boolean {
            // Requires exactly these three keys; any extra key makes the object count as not
            // encrypted.
            return jsonObject.length() == 3 &&
                    jsonObject.has("ekey") &&
                    jsonObject.has("pkv") &&
                    jsonObject.has("payload")
        }

        /**
         * Capacity for a hash map expected to hold minCapacity entries at load factor 0.75. Values
         * under 3 add one. 12 gives 12 / 0.75 + 1 = 17. From 2^30 upward the result is
         * Int.MAX_VALUE, and negative input is returned unchanged.
         */
        @JvmStatic
        fun newCapacity(minCapacity: Int): Int {
            var capacity = minCapacity
            if (capacity >= 0) {
                capacity = if (capacity < 3) {
                    capacity + 1
                } else if (capacity < 1 shl 30) {
                    (capacity / 0.75f + 1.0f).toInt()
                } else {
                    Int.MAX_VALUE
                }
            }
            return capacity
        }
    }

    /**
     * This callback and onAttributionFailure only log; neither touches the stored attribution
     * flag.
     */
    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
        Log.e("cc_tag", "af init onAppOpenAttribution" + attributionData)
    }

    override fun onAttributionFailure(errorMessage: String) {
        Log.e("cc_tag", "af init onAttributionFailure" + errorMessage)
    }

    /**
     * Records the "af_fail" event; the stored "isNonOrganic" value and the registry resource are
     * left as they were.
     */
    override fun onConversionDataFail(errorMessage: String) {
        BiController.getBiInstance().track("af_fail")
        Log.e("cc_tag", "af init fail" + errorMessage)
    }

    override fun onConversionDataSuccess(conversionDataMap: MutableMap<String, Any>) {
        Log.e("cc_tag", "af init success")
        BiController.getBiInstance().track("af_success")
        // Only an exact "Non-organic" status takes this branch; any other status string is handled
        // as organic below.
        if ("Non-organic" == conversionDataMap["af_status"]!!.toString()) {
            Log.e("cc_tag", "是归因包")
            val event = TrackEvent<JsonObject>()
            event.eventName = "go_package"
            event.payload = JsonObject().apply {
                // The payload holds one string property, "package", set to "b" in this branch and
                // "a" in the other.
                arrayOf("package" to "b").forEach { (key, value) ->
                    addProperty(key, value.toString())
                }
            }
            BiController.trackEvent(event)
            BiController.getBiInstance().track(
                    "adsConfigResult_type2")
            BiController.getBiInstance().flush()
            // Both the in-memory resource and the persisted flag are set true, so later launches
            // can read the result without a new callback.
            ResourceRegistry.getResource("AF_RESULT_STATE").value=true
            MMKV.defaultMMKV().encode("isNonOrganic", true)
        }else{
            Log.e("cc_tag", "是非归因包")
            val event = TrackEvent<JsonObject>()
            event.eventName = "go_package"
            event.payload = JsonObject().apply {
                arrayOf("package" to "a").forEach { (key, value) ->
                    addProperty(key, value.toString())
                }
            }
            BiController.trackEvent(event)

            BiController.getBiInstance().track(
                    "adsConfigResult_type1")
            BiController.getBiInstance().flush()
            // A true flag stored earlier wins. An organic result never clears it and leaves the
            // resource untouched; it only writes false when nothing true was stored.
            if (!MMKV.defaultMMKV().decodeBool("isNonOrganic", false)) {
                ResourceRegistry.getResource("AF_RESULT_STATE").value=false
                MMKV.defaultMMKV().encode(
                    "isNonOrganic",
                    false
                )
            }
        }
        // Runs after either branch, so the full conversion map is always forwarded.
        BiController.reportAFConvert(conversionDataMap)
    }

    /**
     * Messages shorter than 4000 characters go out in one call. ASSERT priority goes through
     * Log.wtf rather than Log.println.
     */
    fun log(priority: LogLevel, message: String) {
        if (message.length < 4000) {
            val priorityInt = priority.priorityInt
            if (priorityInt == Log.ASSERT) {
                Log.wtf("LogcatLogger", message)
            } else {
                Log.println(priorityInt, "LogcatLogger", message)
            }
            return
        }
        // Split long messages at line breaks, then into chunks of at most 4000 characters.
        val length = message.length
        var start = 0
        // Each line is logged separately, and its newline is dropped by the end + 1 step. A line
        // longer than 4000 characters is cut into pieces: a 9000-character line gives 4000, 4000
        // and 1000. Consecutive newlines log an empty part, while a single trailing newline adds
        // nothing.
        while (start < length) {
            var lineEnd = message.indexOf('\n', start)
            if (lineEnd == -1) {
                lineEnd = length
            }
            while (true) {
                val end = Math.min(lineEnd, start + 4000)
                val part = message.substring(start, end)
                val priorityInt = priority.priorityInt
                if (priorityInt == Log.ASSERT) {
                    Log.wtf("LogcatLogger", part)
                } else {
                    Log.println(priorityInt, "LogcatLogger", part)
                }
                if (end >= lineEnd) {
                    start = end + 1
                    break
                }
                start = end
            }
        }
    }

    override fun index() {
    }

    override fun onError(s: String) {
    }

    override fun onSuccess() {
    }

}
