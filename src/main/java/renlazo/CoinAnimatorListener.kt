/*
 * Listens to the coin popup's animation; when playback ends it logs, dismisses the popup and posts
 * a CoinGetEvent on the default EventBus, ignoring start, repeat and cancel.
 */
package renlazo

import android.animation.Animator
import android.util.Log
import holder.CoinGetEvent
import org.greenrobot.eventbus.EventBus

class CoinAnimatorListener(val popup: OverTakeCoinPopup) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        Log.e("cc_tag", "赠送金币或现金动画结束")
        // Closes the full-screen overlay the popup opened.
        popup.dismiss()
        // The step tab's coin goes back to its "get coins" animation.
        EventBus.getDefault().post(CoinGetEvent())
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
