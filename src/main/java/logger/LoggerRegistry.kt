package logger

/**
 * Where the debug logger was installed (com.qualeren.base.AppInitializer): null until the first
 * install, then a throwable whose stack trace shows that call.
 */
object LoggerRegistry {
    @Volatile
    @JvmField
    var installedThrowable: Throwable? = null
}
