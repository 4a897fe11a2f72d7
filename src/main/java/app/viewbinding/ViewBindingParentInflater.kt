/*
 * Inflates a ViewBinding class by reflection through its static inflate(LayoutInflater, ViewGroup,
 * boolean) overload, passing the stored parent and attach flag. Boolean::class.java is the
 * primitive boolean type, which that signature needs, and the null receiver works because the
 * method is static.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

class ViewBindingParentInflater(
    private val layoutInflater: LayoutInflater,
    private val parent: ViewGroup?,
    private val attachToParent: Boolean
) : (Class<Any>) -> ViewBinding {
    override fun invoke(clazz: Class<Any>): ViewBinding {
        return clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(
            null,
            layoutInflater,
            parent,
            attachToParent
        ) as ViewBinding
    }
}
