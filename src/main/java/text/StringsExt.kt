package text

/** String helpers of com.qualeren.base.AppInitializer. */
object StringsExt {
    /** The name without surrounding blanks. */
    @JvmStatic
    fun normalize(name: String): String = name.trim()
}
