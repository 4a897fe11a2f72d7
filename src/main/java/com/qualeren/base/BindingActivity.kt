/*
 * Base activity that inflates a ViewBinding of type VB in onCreate, sets it as the content view
 * and wraps its root through a ViewStateDelegate. Subclasses can then switch between content,
 * loading, error, empty and custom views and configure a toolbar. Most helpers forward to
 * viewStateDelegate, and those that go through its manager do nothing while the manager is null.
 * onBackPressed defers to shouldInterceptBackPressed.
 */
package com.qualeren.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import bind.BindingDelegate
import bind.BindingInflater
import bind.BindingUtils
import ad.bxm.CydaRexHelper
import com.tencent.mmkv.MMKV
import v4.DecorDelegate
import v4.NavBtnType
import v4.OnReloadListener
import v4.ToolbarConfig
import v4.ToolbarDelegate
import v4.ToolbarUpdater
import v4.ViewStateDelegate
import v4.ViewStateManager
import v4.ViewType

/**
 * 支持 ViewBinding 的 Activity
 */
abstract class BindingActivity<VB : ViewBinding> : AppCompatActivity(), OnReloadListener, DecorDelegate {

    private val viewStateDelegate = ViewStateDelegate()
    private val bindingDelegate = BindingDelegate<VB>()

    /**
     * setContentViewWithBinding fills this during onCreate, so read it only after super.onCreate
     * has returned.
     */
    open val binding: VB get() = bindingDelegate._binding
    /**
     * Throws until CydaRexHelper.store has been set (App does it).
     */
    open val kv: MMKV
        get() = CydaRexHelper.store
            ?: throw IllegalStateException("If you use MMKV in Application, you should set MMKVOwner.default first.")

    open fun <T : ViewStateManager.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) {
        viewStateDelegate.updateView(viewType, block)
    }

    /**
     * The Activity overload replaces the manager's decor view, while the Fragment overload adds a
     * child decor view instead.
     */
    open fun Activity.setDecorView(delegate: ViewStateManager.DecorViewDelegate) {
        viewStateDelegate.manager?.setDecorView(delegate)
    }

    open fun Fragment.setDecorView(delegate: ViewStateManager.DecorViewDelegate) {
        viewStateDelegate.manager?.addChildDecorView(delegate)
    }

    /**
     * Wraps all the given delegates in one HeaderDecorViewDelegate and installs it through the
     * same setDecorView call used by Activity.setDecorView.
     */
    open fun Activity.setHeaders(vararg delegates: ViewStateManager.ViewDelegate) {
        viewStateDelegate.manager?.let {
            it.setDecorView(it.HeaderDecorViewDelegate(*delegates))
        }
    }

    open fun Fragment.setHeaders(vararg delegates: ViewStateManager.ViewDelegate) {
        viewStateDelegate.setHeaders(this, *delegates)
    }

    /**
     * Each show method picks a ViewType constant, or any key for showCustomView, and passes null
     * as the second argument to showView.
     */
    open fun showContentView() {
        viewStateDelegate.manager?.showView(ViewType.CONTENT, null)
    }

    open fun showLoadingView() {
        viewStateDelegate.manager?.showView(ViewType.LOADING, null)
    }

    open fun showErrorView() {
        viewStateDelegate.manager?.showView(ViewType.ERROR, null)
    }

    open fun showEmptyView() {
        viewStateDelegate.manager?.showView(ViewType.EMPTY, null)
    }

    open fun showCustomView(viewType: Any) {
        viewStateDelegate.manager?.showView(viewType, null)
    }

    open fun View.decorate(listener: OnReloadListener, decorDelegate: DecorDelegate): View {
        return viewStateDelegate.decorate(this, listener, decorDelegate)
    }

    /**
     * 通过视图委托设置Toolbar属性
     */
    open fun Activity.setToolbar(
        @StringRes titleRes: Int,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ) = viewStateDelegate.setToolbar(
        this,
        getString(titleRes),
        navBtnType,
        block
    )

    /**
     * 通过视图委托设置Toolbar属性
     */
    open fun Fragment.setToolbar(
        @StringRes titleRes: Int,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ) = viewStateDelegate.setToolbar(
        this,
        getString(titleRes),
        navBtnType,
        block
    )

    /**
     * 通过视图委托设置Toolbar属性
     */
    open fun Activity.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        viewStateDelegate.setToolbar(this, title, navBtnType, block)
    }

    /**
     * 通过视图委托设置Toolbar属性
     */
    open fun Fragment.setToolbar(title: String?, navBtnType: NavBtnType, block: (ToolbarConfig.() -> Unit)?) {
        viewStateDelegate.setToolbar(this, title, navBtnType, block)
    }

    /**
     * 更新Toolbar属性
     */
    open fun updateToolbar(block: ToolbarConfig.() -> Unit) {
        // Wraps block in a ToolbarUpdater and applies it through updateView to the view under
        // ViewType.TITLE.
        viewStateDelegate.updateView(ViewType.TITLE, ToolbarUpdater(block))
    }

    /**
     * This only creates the delegate through viewStateDelegate; pass the result to registerView or
     * setHeaders to use it.
     */
    open fun ToolbarViewDelegate(
        title: String?,
        navBtnType: NavBtnType,
        block: (ToolbarConfig.() -> Unit)?
    ): ToolbarDelegate = viewStateDelegate.createToolbarDelegate(title, navBtnType, block)

    /**
     * Return true in a subclass to swallow back presses; onBackPressed then skips the default
     * handling.
     */
    open fun shouldInterceptBackPressed(): Boolean = false

    override fun onBackPressed() {
        if (!shouldInterceptBackPressed()) super.onBackPressed()
    }

    override fun getContentView(): View? = null

    open fun registerView(vararg viewDelegates: ViewStateManager.ViewDelegate) {
        viewStateDelegate.manager?.register(*viewDelegates)
    }


    /**
     * The order matters: the binding must be inflated and set as content before its root can be
     * decorated. This activity serves as both the reload listener and the decor delegate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBinding()
        binding.root.decorate(this, this)
    }

    override val isDecorated: Boolean get() = true

    open fun Activity.setContentViewWithBinding() {
        // Inflates VB through BindingUtils with this activity's layoutInflater, then attaches the
        // activity as owner before storing the binding and setting its root as content.
        val viewBinding = BindingUtils.inflateBinding<VB>(this, BindingInflater(layoutInflater))
        BindingUtils.attachOwner(viewBinding, this)
        bindingDelegate._binding = viewBinding
        setContentView(bindingDelegate._binding.root)
    }

    open fun Activity.decorateContentView(listener: OnReloadListener, decorDelegate: DecorDelegate) {
        // Decorates the first child of android.R.id.content, which holds the view passed to
        // setContentView. The !! throws if that frame is missing, and an empty frame makes
        // getChildAt return null.
        val contentView = findViewById<ViewGroup>(android.R.id.content)!!
            .getChildAt(0)
        viewStateDelegate.decorate(contentView, listener, decorDelegate)
    }
}
