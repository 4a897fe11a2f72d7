package com.qualeren.base

import a5.BindingHolder
import a5.InflateFunction
import a5.ViewBindingInflater
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import ad.bxm.CydaRexHelper
import com.tencent.mmkv.MMKV
import v4.DecorDelegate
import v4.NavBtnType
import v4.ToolbarBuilder
import v4.ToolbarDelegate
import v4.ToolbarUpdater
import v4.ViewDelegate
import v4.ViewStateDelegate
import v4.ViewStateManager
import v4.ViewType

/**
 * Base fragment that inflates VB from its generic type argument and returns the root wrapped by
 * the view-state decoration.
 */
abstract class BindingFragment<VB : ViewBinding> : Fragment(), ViewDelegate, DecorDelegate {

    private val bindingProperty = BindingHolder<VB>()
    private val viewStateDelegate = ViewStateDelegate()

    /**
     * Valid only while the view exists. Before view creation or after view destruction this throws
     * IllegalArgumentException.
     */
    open val binding: VB get() = requireNotNull(bindingProperty.binding) { "The property of binding has been destroyed." }

    /**
     * Throws IllegalStateException while CydaRexHelper.defaultKv is still null.
     */
    open val kv: MMKV
        get() = checkNotNull(CydaRexHelper.defaultKv) {
            "If you use MMKV in Application, you should set MMKVOwner.default first."
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The returned view is whatever decorate produces, which need not be binding.root itself.
        return createViewWithBinding(this, inflater, container).decorate(this, this)
    }

    open fun createViewWithBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): View {
        // A binding that is still set is reused, so inflation happens at most once per view
        // lifecycle.
        if (bindingProperty.binding == null) {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            val inflate: VB = ViewBindingInflater.inflateWithGeneric(fragment, InflateFunction(inflater, container, false))
            ViewBindingInflater.bindToFragment(inflate, fragment)
            bindingProperty.binding = inflate
            // drop the binding together with the fragment's view
            fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Tied to viewLifecycleOwner, so this runs when the view is destroyed even if
                    // the fragment instance stays in the back stack.
                    bindingProperty.binding = null
                }
            })
        }
        // Non-null here: it was either just assigned or kept from an earlier call.
        return bindingProperty.binding!!.root
    }

    open fun registerView(vararg viewDelegates: ViewStateManager.ContentDelegate) {
        // All view-state calls do nothing while viewStateManager is null.
        viewStateDelegate.viewStateManager?.registerViews(*viewDelegates)
    }

    open fun showContentView() {
        viewStateDelegate.viewStateManager?.showView(ViewType.CONTENT, null)
    }

    open fun showLoadingView() {
        viewStateDelegate.viewStateManager?.showView(ViewType.LOADING, null)
    }

    open fun showEmptyView() {
        viewStateDelegate.viewStateManager?.showView(ViewType.EMPTY, null)
    }

    open fun showCustomView(viewType: Any) {
        viewStateDelegate.viewStateManager?.showView(viewType, null)
    }

    open fun showErrorView() {
        viewStateDelegate.viewStateManager?.showView(ViewType.ERROR, null)
    }

    open fun <T : ViewStateManager.ContentDelegate> updateView(viewType: Any, block: (T) -> Unit) {
        viewStateDelegate.updateView(viewType, block)
    }

    open fun updateToolbar(block: ToolbarBuilder.() -> Unit) {
        // Toolbar changes go through the TITLE view slot rather than a separate toolbar reference.
        viewStateDelegate.updateView(ViewType.TITLE, ToolbarUpdater(block))
    }

    open fun Activity.setDecorView(delegate: ViewStateManager.DecorViewDelegate) {
        viewStateDelegate.viewStateManager?.setDecorView(delegate)
    }

    open fun Activity.setToolbar(
        title: String?, navBtnType: NavBtnType, block: (ToolbarBuilder.() -> Unit)?
    ) {
        viewStateDelegate.setToolbar(this, title, navBtnType, block)
    }

    open fun Fragment.setToolbar(
        title: String?, navBtnType: NavBtnType, block: (ToolbarBuilder.() -> Unit)?
    ) {
        viewStateDelegate.setFragmentToolbar(this, title, navBtnType, block)
    }

    open fun Activity.setToolbar(
        @StringRes titleId: Int, navBtnType: NavBtnType, block: (ToolbarBuilder.() -> Unit)?
    ) {
        // Resource-id overloads resolve the string and then behave like the String overloads.
        viewStateDelegate.setToolbar(this, getString(titleId), navBtnType, block)
    }

    open fun Fragment.setToolbar(
        @StringRes titleId: Int, navBtnType: NavBtnType, block: (ToolbarBuilder.() -> Unit)?
    ) {
        viewStateDelegate.setFragmentToolbar(this, getString(titleId), navBtnType, block)
    }

    open fun Fragment.setDecorView(delegate: ViewStateManager.DecorViewDelegate) {
        viewStateDelegate.viewStateManager?.setFragmentDecorView(delegate)
    }

    open fun Activity.setHeaders(vararg delegates: ViewStateManager.ContentDelegate) {
        viewStateDelegate.viewStateManager?.let { viewStateManager ->
            viewStateManager.setDecorView(viewStateManager.HeadersDelegate(* delegates))
        }
    }

    open fun Fragment.setHeaders(vararg delegates: ViewStateManager.ContentDelegate) {
        viewStateDelegate.setHeaders(this, * delegates)
    }

    open fun ToolbarViewDelegate(
        title: String?, navBtnType: NavBtnType, block: (ToolbarBuilder.() -> Unit)?
    ): ToolbarDelegate {
        return viewStateDelegate.createToolbarDelegate(title, navBtnType, block)
    }

    override fun getContentView(): View? {
        return null
    }

    override fun isDecorated(): Boolean {
        return true
    }

    open fun View.decorate(viewDelegate: ViewDelegate, decorDelegate: DecorDelegate): View {
        return viewStateDelegate.decorate(this, viewDelegate, decorDelegate)
    }

    open fun Activity.decorateContentView(
        viewDelegate: ViewDelegate, decorDelegate: DecorDelegate
    ) {
        // Uses the first child of android.R.id.content, so call this only after setContentView.
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        viewStateDelegate.decorate(contentView, viewDelegate, decorDelegate)
    }
}
