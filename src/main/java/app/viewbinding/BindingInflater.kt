/*
 * Inflates a ViewBinding class by reflection, calling its static inflate(LayoutInflater) with the
 * stored inflater; a class without that method makes getMethod throw.
 */
package app.viewbinding

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

class BindingInflater(private val layoutInflater: LayoutInflater) : (Class<Any>) -> ViewBinding {
    override fun invoke(clazz: Class<Any>): ViewBinding {
        return clazz.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ViewBinding
    }
}
