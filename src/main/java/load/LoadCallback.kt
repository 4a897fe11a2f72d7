package load

/** Told when a load has succeeded (app.observer.AppHelper). */
interface LoadCallback {
    fun onSuccess()
}
