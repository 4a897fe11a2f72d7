package bind

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/** Holds a screen's binding: binding is null until set (and again once a fragment's view is gone). */
class BindingDelegate<VB : ViewBinding> {
    var binding: VB? = null

    var _binding: VB
        get() = checkNotNull(binding) { "The binding is read before it was inflated." }
        set(value) {
            binding = value
        }
}

/** The arguments of a binding class's static inflate(LayoutInflater, ViewGroup, boolean). */
class BindingInflater(
    val inflater: LayoutInflater,
    val parent: ViewGroup? = null,
    val attachToParent: Boolean = false
)

/**
 * Inflates the ViewBinding class that a screen names as the type argument of its generic base
 * class (com.qualeren.base.BindingActivity/BindingFragment).
 */
object BindingUtils {

    @JvmStatic
    fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: BindingInflater): VB {
        val bindingClass = findBindingClass(owner.javaClass)
        try {
            val method = bindingClass.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            @Suppress("UNCHECKED_CAST")
            return method.invoke(null, inflater.inflater, inflater.parent, inflater.attachToParent) as VB
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /** A data binding would take the owner as its lifecycle owner; a ViewBinding has none to set. */
    @JvmStatic
    fun attachOwner(binding: ViewBinding, owner: Any) {
    }

    private fun findBindingClass(start: Class<*>): Class<*> {
        var type: Class<*>? = start
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                for (argument in generic.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) return argument
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${start.name} names no ViewBinding type argument")
    }
}
