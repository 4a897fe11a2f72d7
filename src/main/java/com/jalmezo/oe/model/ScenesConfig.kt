/*
 * A parcelable top-level configuration that holds every scene together with an interval, a state
 * flag and a version string.
 */
package com.jalmezo.oe.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 配置了所有的场景
 */
@Parcelize
data class ScenesConfig(
    /** 间隔时间 */
    val interval_time: Int,
    /** 包含的场景 */
    val scenes: List<Scene>,
    /** 状态 */
    val state: Int,
    /** 配置的版本号 */
    val version: String
) : Parcelable {
    companion object {
        const val OPEN = 1
    }
}
