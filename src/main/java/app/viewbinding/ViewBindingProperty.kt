/*
 * Holds a lateinit binding and a main-looper Handler that is created only on first access.
 */
package app.viewbinding

import android.os.Handler
import android.os.Looper
import androidx.viewbinding.ViewBinding

class ViewBindingProperty<VB : ViewBinding> {
    lateinit var binding: VB;

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }


}
