/*
 * Shows a full-screen popup whose constructor inflates the layout, starts a Lottie coin animation
 * and posts a CoinAnimationEvent; the attached CoinAnimatorListener dismisses it once playback
 * ends.
 */
package renlazo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.airbnb.lottie.LottieAnimationView
import com.torvoro.asd.R
import holder.CoinAnimationEvent
import org.greenrobot.eventbus.EventBus

class OverTakeCoinPopup(val context: Context) : PopupWindow() {

    private lateinit var animationView: LottieAnimationView

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.you_popup_over_take_coin_layout,null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // With clipping off, the window may extend past the screen bounds, such as over the status
        // bar.
        isClippingEnabled = false
        setBackgroundDrawable(null)
        animationView = contentView.findViewById<View>(R.id.over_take_anim) as LottieAnimationView
        // Image layers referenced by the animation are read from the coins folder of the app's
        // assets.
        animationView.imageAssetsFolder = "coins/"
        animationView.setAnimation(R.raw.need_over_take_coin)
        animationView.addAnimatorListener(CoinAnimatorListener(this))
        animationView.playAnimation()
        // The step tab's coin shows its fly animation while this one plays.
        EventBus.getDefault().post(CoinAnimationEvent())
    }

}
