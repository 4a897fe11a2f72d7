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

/**
 * Library internals (kotlinx.coroutines job states and builders, Kotlin collection and reflection
 * helpers, Net's request tag) that code shrinking had merged into AppUtils. No project code calls
 * them; they stand here apart from AppUtils, outside the build (sources.exclude), until the
 * coroutine internals they name are joined to the real kotlinx.coroutines.
 */
@Suppress("UNCHECKED_CAST")
object AppUtilsInternals {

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
    val unlockFailState = r8.r_2("UNLOCK_FAIL")

    @JvmField
    val lockedState = r8.r_2("LOCKED")

    @JvmField
    val unlockedState = r8.r_2("UNLOCKED")

    @JvmField
    val lockedMutex = u8.a_2(lockedState)

    @JvmField
    val unlockedMutex = u8.a_2(unlockedState)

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
    fun <T> singleOrEmptyList(list: List<T>): List<T>
            = when (list.size) {
        0 -> emptyList()
        1 -> singletonListOf(list[0])
        else -> list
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
}
