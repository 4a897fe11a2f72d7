package com.jalmezo.oe.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 推送样式
 */
@Parcelize
data class PushStyle(
    /** 样式ID */
    val id: Int,
    /** 样式名称 */
    val name: String,
    /** 概率 */
    val probability: Int
):Parcelable
