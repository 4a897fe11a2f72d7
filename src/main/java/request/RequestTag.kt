package request

/**
 * Tag of an OkHttp request (okhttp3.OkHttpUtils.tags): value is the owner the request was sent
 * for (a coroutine's dispatcher), so its running calls can be cancelled together
 * (app.observer.AppHelper.cancelRunningCalls).
 */
class RequestTag(var value: Any? = null)
