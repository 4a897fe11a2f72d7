package log

/** Log priorities, with the android.util.Log priority each one logs at (app.observer.AppHelper.log). */
enum class LogLevel(val priorityInt: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    ASSERT(7)
}
