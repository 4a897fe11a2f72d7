/*
 * Provides a base Fragment that inflates a ViewBinding of type VB and passes its root to
 * ViewStateDelegate for decoration. Subclasses can then switch between content, loading, empty,
 * error and custom states, and configure toolbar and header views. onCreateView inflates the
 * binding once and registers a view-lifecycle observer that clears it. It then decorates the root,
 * using the fragment itself as reload listener and decor delegate. Most state and toolbar helpers
 * forward to viewStateDelegate's manager and do nothing while that manager is null. binding can be
 * read only while the fragment's view exists.
 */
package com.qualeren.base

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
import bind.BindingDelegate
import bind.BindingInflater
import bind.BindingUtils
import ad.bxm.CydaRexHelper
import com.tencent.mmkv.MMKV
import v4.DecorDelegate
import v4.NavBtnType
import v4.ToolbarDelegate
import v4.OnReloadListener
import v4.ToolbarConfig
import v4.ToolbarUpdater
import v4.ViewStateDelegate
import v4.ViewStateManager
import v4.ViewType

abstract class BindingFragment<VB : ViewBinding> : Fragment(), OnReloadListener, DecorDelegate {

    /**
     * Holds the current binding. It is null before the view is created and again after the view
     * lifecycle is destroyed.
     */
    private val bindingProperty = BindingDelegate<VB>()
    private val viewStateDelegate = ViewStateDelegate()

    /**
     * requireNotNull throws IllegalArgumentException when this is read outside the view's
     * lifetime, for example from a callback that fires after the view was destroyed.
     */
    open val binding: VB get() = requireNotNull(bindingProperty.binding) { "The property of binding has been destroyed." }

    /**
     * Throws IllegalStateException while CydaRexHelper.store is still null (App sets it).
     */
    open val kv: MMKV
        get() = checkNotNull(CydaRexHelper.store) {
            "If you use MMKV in Application, you should set MMKVOwner.default first."
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Creating the binding must come before decorate, because decoration works on the binding
        // root. Android attaches whatever view decorate returns.
        return createViewWithBinding(this, inflater, container).decorate(this, this)
    }

    open fun createViewWithBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): View {
        // Reuses an existing binding, so a repeated call within the same view lifecycle does not
        // inflate twice.
        if (bindingProperty.binding == null) {
            val inflate: VB = BindingUtils.inflateBinding(fragment, BindingInflater(inflater, container, false))
            BindingUtils.attachOwner(inflate, fragment)
            bindingProperty.binding = inflate
            // drop the binding together with the fragment's view
            fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Clearing the binding here lets the view hierarchy be collected while the
                    // fragment instance lives on, for example on the back stack. The next
                    // onCreateView then inflates a fresh binding.
                    bindingProperty.binding = null
                }
            })
        }
        return bindingProperty.binding!!.root
    }

    open fun registerView(vararg viewDelegates: ViewStateManager.ViewDelegate) {
        // Ignored without error while the manager is null, as are the show methods below.
        viewStateDelegate.manager?.register(*viewDelegates)
    }

    open fun showContentView() {
        viewStateDelegate.manager?.showView(ViewType.CONTENT, null)
    }

    open fun showLoadingView() {
        viewStateDelegate.manager?.showView(ViewType.LOADING, null)
    }

    open fun showEmptyView() {
        viewStateDelegate.manager?.showView(ViewType.EMPTY, null)
    }

    open fun showCustomView(viewType: Any) {
        viewStateDelegate.manager?.showView(viewType, null)
    }

    open fun showErrorView() {
        viewStateDelegate.manager?.showView(ViewType.ERROR, null)
    }

    open fun <T : ViewStateManager.ViewDelegate> updateView(viewType: Any, block: (T) -> Unit) {
        viewStateDelegate.updateView(viewType, block)
    }

    open fun updateToolbar(block: ToolbarConfig.() -> Unit) {
        // The toolbar is treated as the view registered under ViewType.TITLE, and ToolbarUpdater
        // wraps the config block into that update.
        viewStateDelegate.updateView(ViewType.TITLE, ToolbarUpdater(block))
    }

    open fun Activity.setDecorView(delegate: ViewStateManager.DecorViewDelegate) {
        // The Activity receiver is not used; only this fragment's manager gets the decor view.
        viewStateDelegate.manager?.setDecorView(delegate)
    }

    open fun Activity.setToolbar(
        title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?
    ) {
        viewStateDelegate.setToolbar(this, title, navBtnType, block)
    }

    open fun Fragment.setToolbar(
        title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?
    ) {
        viewStateDelegate.setToolbar(this, title, navBtnType, block)
    }

    open fun Activity.setToolbar(
        @StringRes titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?
    ) {
        // The title string is resolved against the receiver before being handed to the delegate.
        viewStateDelegate.setToolbar(this, getString(titleId), navBtnType, block)
    }

    open fun Fragment.setToolbar(
        @StringRes titleId: Int, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?
    ) {
        viewStateDelegate.setToolbar(this, getString(titleId), navBtnType, block)
    }

    open fun Fragment.setDecorView(delegate: ViewStateManager.DecorViewDelegate) {
        // Unlike the Activity overload, this adds a child decor view instead of replacing the
        // decor view.
        viewStateDelegate.manager?.addChildDecorView(delegate)
    }

    open fun Activity.setHeaders(vararg delegates: ViewStateManager.ViewDelegate) {
        // Wraps the delegates in the manager's HeaderDecorViewDelegate and installs it as the
        // decor view. The Fragment overload below hands them to viewStateDelegate.setHeaders
        // instead.
        viewStateDelegate.manager?.let { viewStateManager ->
            viewStateManager.setDecorView(viewStateManager.HeaderDecorViewDelegate(* delegates))
        }
    }

    open fun Fragment.setHeaders(vararg delegates: ViewStateManager.ViewDelegate) {
        viewStateDelegate.setHeaders(this, * delegates)
    }

    open fun ToolbarViewDelegate(
        title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?
    ): ToolbarDelegate {
        return viewStateDelegate.createToolbarDelegate(title, navBtnType, block)
    }

    override fun getContentView(): View? {
        return null
    }

    override val isDecorated: Boolean
        get() = true

    open fun View.decorate(viewDelegate: OnReloadListener, decorDelegate: DecorDelegate): View {
        return viewStateDelegate.decorate(this, viewDelegate, decorDelegate)
    }

    open fun Activity.decorateContentView(
        viewDelegate: OnReloadListener, decorDelegate: DecorDelegate
    ) {
        // Takes the first child of the content frame, which is the view set through
        // setContentView. It must be called after setContentView, because before that the frame is
        // empty and getChildAt(0) returns null.
        val contentView = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        viewStateDelegate.decorate(contentView, viewDelegate, decorDelegate)
    }
}
