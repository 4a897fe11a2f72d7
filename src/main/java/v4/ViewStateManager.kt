package v4

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * The view states a decorated screen can show (com.qualeren.base.BindingActivity/BindingFragment).
 * Any other object can serve as a custom view type.
 */
enum class ViewType { CONTENT, LOADING, ERROR, EMPTY, TITLE }

/** What the toolbar's navigation button shows. */
enum class NavBtnType { ICON, NONE }

/** Told when the user asks to load again (the error view's reload button). */
interface OnReloadListener {
    fun onReload() {}
}

/** A screen that can be decorated: its content view (null: the view given to decorate). */
interface DecorDelegate {
    fun getContentView(): View?
    val isDecorated: Boolean
}

/** A toolbar's settings; the block given to setToolbar/updateToolbar fills them in. */
class ToolbarConfig(var title: String?, var navBtnType: NavBtnType) {
    var onNavClickListener: View.OnClickListener? = null
}

/** Applies a ToolbarConfig block to the shown toolbar (updateToolbar). */
class ToolbarUpdater(private val block: ToolbarConfig.() -> Unit) : (ToolbarDelegate) -> Unit {
    override fun invoke(delegate: ToolbarDelegate) {
        delegate.config.block()
        delegate.bind()
    }
}

/** The toolbar header, a view of type TITLE. */
open class ToolbarDelegate(val config: ToolbarConfig) : ViewStateManager.ViewDelegate(ViewType.TITLE) {
    private var toolbar: Toolbar? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = Toolbar(inflater.context)
        toolbar = view
        bind()
        return view
    }

    fun bind() {
        val view = toolbar ?: return
        view.title = config.title
        if (config.navBtnType == NavBtnType.ICON) {
            view.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            view.setNavigationOnClickListener(config.onNavClickListener ?: View.OnClickListener {
                (view.context as? Activity)?.onBackPressed()
            })
        } else {
            view.navigationIcon = null
        }
    }
}

/**
 * Wraps a content view in a container that shows one view state at a time: the content, or the
 * view of a registered delegate (loading, error, empty, custom), created when first shown.
 * Headers (a toolbar) can sit above the container. Delegates registered through poolInitializer
 * are registered in every manager.
 */
class ViewStateManager(private val listener: OnReloadListener) {

    /** Creates the view of one view type. */
    abstract class ViewDelegate(val viewType: Any) {
        var onReloadListener: OnReloadListener? = null
        var view: View? = null
        abstract fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View
    }

    /** Creates the decor around the state container and says where the container goes. */
    abstract class DecorViewDelegate {
        abstract fun onCreateDecorView(context: Context, inflater: LayoutInflater): View
        abstract fun getContentParent(decorView: View): ViewGroup
    }

    /** A decor with the given header views stacked above the state container. */
    inner class HeaderDecorViewDelegate(private vararg val headers: ViewDelegate) : DecorViewDelegate() {
        override fun onCreateDecorView(context: Context, inflater: LayoutInflater): View {
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            for (header in headers) {
                register(header)
                val view = header.onCreateView(inflater, layout)
                header.view = view
                layout.addView(view)
            }
            val parent = FrameLayout(context)
            layout.addView(parent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            return layout
        }

        override fun getContentParent(decorView: View): ViewGroup =
            (decorView as ViewGroup).getChildAt(decorView.childCount - 1) as ViewGroup
    }

    /** Where the default delegates are registered (poolInitializer). */
    class Pool(val manager: ViewStateManager)

    private val delegates = HashMap<Any, ViewDelegate>()
    private var contentView: View? = null
    private var decorView: ViewGroup? = null
    private var container: FrameLayout? = null

    init {
        poolInitializer?.invoke(Pool(this))
    }

    fun register(vararg viewDelegates: ViewDelegate) {
        for (delegate in viewDelegates) {
            delegate.onReloadListener = listener
            delegates[delegate.viewType] = delegate
        }
    }

    /** Puts contentView in the state container, which takes its place in its parent. */
    fun decorate(contentView: View): View {
        this.contentView = contentView
        val context = contentView.context
        val box = FrameLayout(context)
        val parent = contentView.parent as? ViewGroup
        val index = parent?.indexOfChild(contentView) ?: -1
        val params = contentView.layoutParams
        parent?.removeView(contentView)
        box.addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container = box
        val root = FrameLayout(context)
        root.addView(box)
        decorView = root
        if (parent != null) {
            if (params != null) parent.addView(root, index, params) else parent.addView(root, index)
        }
        return root
    }

    /** Replaces the decor around the state container. */
    fun setDecorView(delegate: DecorViewDelegate) {
        val root = decorView ?: return
        val box = container ?: return
        val inflater = LayoutInflater.from(root.context)
        val decor = delegate.onCreateDecorView(root.context, inflater)
        (box.parent as? ViewGroup)?.removeView(box)
        delegate.getContentParent(decor).addView(box, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.removeAllViews()
        root.addView(decor, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** A child screen's decor goes inside the current one. */
    fun addChildDecorView(delegate: DecorViewDelegate) = setDecorView(delegate)

    /** Shows the view of the given type and hides the others; unknown types are ignored. */
    fun showView(viewType: Any, arg: Any?) {
        val box = container ?: return
        if (viewType != ViewType.CONTENT) {
            val delegate = delegates[viewType] ?: return
            if (delegate.view == null) {
                val view = delegate.onCreateView(LayoutInflater.from(box.context), box)
                delegate.view = view
                box.addView(view)
            }
        }
        contentView?.visibility = if (viewType == ViewType.CONTENT) View.VISIBLE else View.GONE
        for (delegate in delegates.values) {
            val view = delegate.view ?: continue
            if (view.parent === box) view.visibility = if (delegate.viewType == viewType) View.VISIBLE else View.GONE
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDelegate> getViewDelegate(viewType: Any): T? = delegates[viewType] as T?

    companion object {
        /** Registers the default state views in each new manager (com.qualeren.base.AppInitializer). */
        @JvmStatic
        var poolInitializer: (Pool.() -> Unit)? = null
    }
}

/** Holds a screen's ViewStateManager, made when the screen is decorated. */
class ViewStateDelegate {
    var manager: ViewStateManager? = null

    fun decorate(view: View, listener: OnReloadListener, decorDelegate: DecorDelegate): View {
        if (!decorDelegate.isDecorated) return view
        val stateManager = ViewStateManager(listener)
        manager = stateManager
        val content = decorDelegate.getContentView() ?: return stateManager.decorate(view)
        stateManager.decorate(content)
        return view
    }

    fun <T : ViewStateManager.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) {
        manager?.getViewDelegate<T>(viewType)?.block()
    }

    fun createToolbarDelegate(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?): ToolbarDelegate {
        val config = ToolbarConfig(title, navBtnType)
        block?.invoke(config)
        return ToolbarDelegate(config)
    }

    fun setToolbar(activity: Activity, title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        manager?.let { it.setDecorView(it.HeaderDecorViewDelegate(createToolbarDelegate(title, navBtnType, block))) }
    }

    fun setToolbar(fragment: Fragment, title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        manager?.let { it.addChildDecorView(it.HeaderDecorViewDelegate(createToolbarDelegate(title, navBtnType, block))) }
    }

    fun setHeaders(fragment: Fragment, vararg delegates: ViewStateManager.ViewDelegate) {
        manager?.let { it.addChildDecorView(it.HeaderDecorViewDelegate(*delegates)) }
    }
}
