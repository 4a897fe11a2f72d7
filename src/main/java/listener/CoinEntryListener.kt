package listener

import androidx.fragment.app.FragmentManager

/**
 * What the current host screen does for the coin entry (AppHelper.coinEntryListener, set by
 * StepFragment on resume): open the coin page, play the coin sound, close, show a dialog.
 */
interface CoinEntryListener {
    fun onOpenCoins()
    fun onPlaySound()
    fun onClose()
    fun onShowDialog(supportFragmentManager: FragmentManager)
}
