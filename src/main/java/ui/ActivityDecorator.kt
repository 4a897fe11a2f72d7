package ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

/**
 * Window decoration of a screen (WebActivity): when enabled, a transparent status bar with dark
 * icons over the screen's own light background.
 */
class ActivityDecorator(private val activity: Activity) {

    class Options {
        var enabled = false
    }

    val options = Options()

    fun apply() {
        if (!options.enabled) return
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    companion object {
        @JvmStatic
        fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }
}
