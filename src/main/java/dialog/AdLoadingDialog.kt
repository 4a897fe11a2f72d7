package dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ad.bxm.CydaRexHelper
import com.galbelix.mkfeature.R

/**
 * The loading veil the games put up while a rewarded ad loads (AppHelper.coroutineHelper), and
 * the games' way to the cash-out page when the coin counter is tapped. One shown at a time.
 */
class AdLoadingDialog {

    private var shown: DialogFragment? = null

    fun show(fm: FragmentManager) {
        if (shown != null || fm.isStateSaved) return
        shown = LoadingFragment().also { it.show(fm, "ad_loading") }
    }

    fun showDialog(fm: FragmentManager) = show(fm)

    fun showLoadingDialog(fm: FragmentManager) = show(fm)

    fun hide() {
        shown?.dismissAllowingStateLoss()
        shown = null
    }

    fun dismiss() = hide()

    fun dismissLoadingDialog() = hide()

    fun release() = hide()

    /** Opens the cash-out page (com.torvoro.asd.activity.MyCashActivity). */
    fun onCashClick() {
        val app = CydaRexHelper.getApplication()
        app.startActivity(
            Intent().setClassName(app, "com.torvoro.asd.activity.MyCashActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    class LoadingFragment : DialogFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setStyle(STYLE_NO_TITLE, R.style.alert_dialog_lib)
            isCancelable = false
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            ProgressBar(inflater.context)
    }
}
