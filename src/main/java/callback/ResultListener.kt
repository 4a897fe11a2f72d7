package callback

/** Told when a request has failed, with its message (app.observer.AppHelper). */
interface ResultListener {
    fun onError(s: String)
}
