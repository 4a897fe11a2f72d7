package listener

/** Told when an index is ready (app.observer.AppHelper). */
interface Listener {
    fun index()
}
