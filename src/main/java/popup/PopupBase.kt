package popup

import android.widget.PopupWindow

/**
 * Base of the popup variants C/D/E: a plain full-window PopupWindow; the variants add nothing
 * of their own.
 */
open class PopupBase : PopupWindow()
