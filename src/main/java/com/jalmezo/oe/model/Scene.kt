/*
 * A parcelable trigger scene that pairs the push styles listed for it with a scene key and a
 * launch time.
 */
package com.jalmezo.oe.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 场景
 */
@Parcelize
data class Scene(
    /** 推送样式列表 */
    val push_id: List<PushStyle>,
    /** 场景 */
    val scene: String,
    /** 发起时间 */
    val launch_time: Long
): Parcelable {
    /**
     * Known keys for the scene field.
     */
    companion object {
        /** 场景：APP进入后台 */
        const val APP_IN_BACKGROUND = "APP_IN_BACKGROUND"
        /** 场景：亮屏 */
        const val SCREEN_ON = "SCREEN_ON"
        /** 场景：息屏 */
        const val SCREEN_OFF = "SCREEN_OFF"
        /** 场景：周期广告 */
        const val TIMER_AD = "TIMER_AD"
    }
}
