/*
 * Holds shared settings and helpers in a companion object: Android logging, a loop that pumps a
 * channel into a flow collector, thumbnail and coin-timer values, hex-digit helpers and a shared
 * instance. The instance log methods map java.util.logging levels onto Android Log priorities
 * under one tag, while logDebug writes only when debug is true. The companion fields are mutable
 * statics that callers read and write directly.
 */
package app.observer

import android.util.Log
import android.widget.Toast

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.drakeet.multitype.MultiTypeAdapter

import java.io.File
import java.util.concurrent.CancellationException
import java.util.logging.Level

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ConstPropertyName")
class Logger() {

    constructor(adapter: MultiTypeAdapter, clazz: Class<*>) : this()

    companion object {
        // Writes nothing unless debug has been set to true, and debug starts out false.
        @JvmStatic
        fun logDebug(log: String) {
            if (debug) Log.d("ZDT", log)
        }

        /**
         * Receives every element of [consumer] and emits it into [channel].
         * When [cancel] is set, [consumer] is cancelled once it is closed or the loop failed.
         */
        @JvmStatic
        suspend fun <T> consumeChannel(
            channel: FlowCollector<T>,
            consumer: ReceiveChannel<T>,
            cancel: Boolean
        ) {
            // A throwing collector is rejected before anything is received.
            if (channel.javaClass.name == "kotlinx.coroutines.flow.internal.ThrowingCollector") throw NullPointerException()
            // Any throwable from receiving or emitting lands in the catch below, including a
            // closed channel's cause that is rethrown inside the loop.
            try {
                while (true) {
                    // receiveCatching suspends until an element arrives or the channel closes, and
                    // it reports the close as a result rather than throwing.
                    val result = consumer.receiveCatching()
                    if (result.isClosed) {
                        // A closed channel ends the loop: its cause, if any, is rethrown, otherwise
                        // receiving stops normally.
                        result.exceptionOrNull()?.let { throw it }
                        break
                    }
                    // This line only runs for a successful result, so getOrThrow returns the
                    // element, and emit suspends until the collector has taken it.
                    channel.emit(result.getOrThrow())
                }
            } catch (e: Throwable) {
                if (cancel) {
                    // A CancellationException is passed on unchanged; any other failure is wrapped
                    // so the channel is cancelled with that cause. The original throwable is
                    // rethrown either way.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(e) }
                    consumer.cancel(cause)
                }
                throw e
            }
            // Reached only after a normal close, so the consumer is cancelled without a cause.
            if (cancel) consumer.cancel(null)
        }

        @JvmField
        var thumbWidth: Int = 300

        @JvmField
        var thumbHeight: Int = 180

        @JvmField
        var heightLimit: Int = 180

        @JvmField
        var widthLimit: Int = 300

        @JvmField
        var toast: Toast? = null

        @JvmField
        var enabled = true

        @JvmField
        var debug = false

        /** Seconds left on the step tab's four timed coins (1 and 4: 300 s, 2 and 3: 180 s). */
        @JvmField
        var coin1Seconds = 300
        @JvmField
        var coin2Seconds = 180
        @JvmField
        var coin3Seconds = 180
        @JvmField
        var coin4Seconds = 300

        /** Kept by com.jalmezo.oe.lifecycle.AppLifecycleObserver: true from ON_STOP to ON_START. */
        @JvmField
        var isInBackground = false

        // Indexed by nibble value 0 to 15, so it is the inverse of hexDigitValue for lowercase
        // digits.
        @JvmField
        val HEX_DIGITS: CharArray = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
        )

        // Volatile, so a write from one thread is seen by reads on other threads.
        @JvmField
        @Volatile
        var pendingError: RuntimeException? = null

        @JvmField
        val INSTANCE = Logger()

        // Accepts either case; for example 'c' and 'C' both give 'c' - 'a' + 10 = 12, and any
        // other character throws.
        @JvmStatic
        fun Char.hexDigitValue(): Int = when (this) {
            in '0'..'9' -> this - '0'
            in 'a'..'f' -> this - 'a' + 10
            in 'A'..'F' -> this - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $this")
        }
    }

    fun log(level: Level, s: String, e: Exception) {
        // Levels are compared by identity, so only these four standard constants select e, w, i or
        // d. FINE, FINER, FINEST, ALL and any custom level fall through to verbose, and OFF logs
        // nothing.
        when {
            level === Level.SEVERE -> Log.e("[LiveEventBus]", s, e)
            level === Level.WARNING -> Log.w("[LiveEventBus]", s, e)
            level === Level.INFO -> Log.i("[LiveEventBus]", s, e)
            level === Level.CONFIG -> Log.d("[LiveEventBus]", s, e)
            level !== Level.OFF -> Log.v("[LiveEventBus]", s, e)
        }

    }

    /**
     * Uses the same level mapping as the overload above, but without a throwable.
     */
    fun log(level: Level, s: String) {
        when {
            level === Level.SEVERE -> Log.e("[LiveEventBus]", s)
            level === Level.WARNING -> Log.w("[LiveEventBus]", s)
            level === Level.INFO -> Log.i("[LiveEventBus]", s)
            level === Level.CONFIG -> Log.d("[LiveEventBus]", s)
            level !== Level.OFF -> Log.v("[LiveEventBus]", s)
        }
    }

    fun get(key: Key): File? {
        return null
    }

    fun put(key: Key, writer: DiskCache.Writer) {

    }

}
