/*
 * Wraps a lambda as a back-press callback that starts enabled and runs the lambda on each back
 * press.
 */
package com.dylanc.longan

import androidx.activity.OnBackPressedCallback

class DoOnBackPressedCallback(private val onBackPressed: () -> Unit) : OnBackPressedCallback(true) {
  override fun handleOnBackPressed() {
    onBackPressed()
  }
}
