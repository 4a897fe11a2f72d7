package stateview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualeren.base.R
import v4.ViewStateManager
import v4.ViewType

/** The loading state: a progress bar (layout_loading). */
class LoadingViewDelegate : ViewStateManager.ViewDelegate(ViewType.LOADING) {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.layout_loading, parent, false)
}

/** The error state (layout_error); its reload button tells the screen's OnReloadListener. */
class ErrorViewDelegate : ViewStateManager.ViewDelegate(ViewType.ERROR) {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.layout_error, parent, false)
        view.findViewById<View>(R.id.btn_reload)?.setOnClickListener { onReloadListener?.onReload() }
        return view
    }
}

/** The empty state (layout_empty). */
class EmptyViewDelegate : ViewStateManager.ViewDelegate(ViewType.EMPTY) {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.layout_empty, parent, false)
}
