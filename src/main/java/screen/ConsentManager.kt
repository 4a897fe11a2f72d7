package screen

import android.app.Activity
import com.tencent.mmkv.MMKV

/**
 * Stand-in for the ad SDK's user-consent settings that a screen applies before it loads its ads
 * (MyCoinActivity, FeedBackActivity: "consent settings are applied before showBanner"). The real
 * consent API belongs to the ad network, absent here; this one records the choice in the default
 * MMKV under "ad_consent".
 */
class ConsentManager(val activity: Activity) {

    class Options {
        @JvmField
        var enabled = false
    }

    @JvmField
    val options = Options()

    fun applySettings() {
        MMKV.defaultMMKV().encode("ad_consent", options.enabled)
    }

    companion object {
        @JvmStatic
        fun isSupported(): Boolean = true
    }
}
