/*
 * Declares what each ad type must implement: load, preload, show, readiness check and release.
 */
package com.pribelio.business

import android.widget.RelativeLayout

abstract class BaseAd {

    abstract fun load()

    abstract fun show()

    abstract fun show(container: RelativeLayout)

    abstract fun isReady(): Boolean

    abstract fun preload()

    abstract fun release()

}
