/*
 * Runs onFirstBackPressed when more than delayMillis has passed since the last accepted press;
 * otherwise it passes ExitTips.message and ExitTipAction to h_2.g0.
 */
package com.dylanc.longan

import androidx.activity.OnBackPressedCallback
import exit.ExitTipAction
import exit.ExitTips
import u7.h_2

class PressBackTwiceCallback(
  private val delayMillis: Long,
  private val onFirstBackPressed: () -> Unit
) : OnBackPressedCallback(true) {

  private var lastBackTime = 0L

  override fun handleOnBackPressed() {
    val currentBackTime = System.currentTimeMillis()
    // With delayMillis 2000, presses at 10000 and then 11500 leave a gap of 1500, which takes the
    // else branch. A gap of exactly 2000 also goes there, and that branch leaves lastBackTime
    // unchanged.
    if (currentBackTime - lastBackTime > delayMillis) {
      onFirstBackPressed()
      lastBackTime = currentBackTime
    } else {
      h_2.g0(ExitTips.message, ExitTipAction)
    }
  }
}
