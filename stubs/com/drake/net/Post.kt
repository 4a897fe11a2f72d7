package com.drake.net

import com.drake.net.request.BodyRequest
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runInterruptible

/**
 * Stand-in for Net's POST (com.github.liangjingkanji:Net, JitPack only): runs the request on the
 * IO dispatcher with OkHttp and gives the answer as [M].
 */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> {
    val type = object : TypeToken<M>() {}.type
    // A failure reaches the caller through await() only; cancelling the caller's scope cancels the call.
    val supervisor = SupervisorJob(coroutineContext[kotlinx.coroutines.Job])
    val deferred = async(Dispatchers.IO + supervisor) {
        val request = BodyRequest()
        request.setPath(path)
        request.tag = tag
        block?.invoke(request)
        runInterruptible { request.execute<M>(type) }
    }
    deferred.invokeOnCompletion { supervisor.complete() }
    return deferred
}
