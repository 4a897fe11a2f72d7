/*
 * A Gson-serializable record of a dialog event, written with snake_case JSON keys; eventName
 * defaults to dialog_out, and the other fields default to empty or zero.
 */
package com.jalmezo.oe.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming these fields, which Gson reads by reflection.
 */
@Keep
data class SceneEvent(
    @field:Expose var eventName: String = "dialog_out",
    /** 样式 */
    @SerializedName("dialog_state")
    var dialogState: String = "",
    /** 唤起类型 */
    @SerializedName("dialog_out_type")
    var dialogOutType: String = "",
    /** 场景 */
    @SerializedName("dialog_scene")
    var dialogScene: String = "",
    /** 样式id */
    @SerializedName("dialog_id")
    var dialogId: Int = 0
) {
    companion object {
        const val SHOW = "SHOW"
        const val CLICK = "CLICK"
        const val CLOSE = "CLOSE"
        const val TOUCH = "TOUCH"
    }
}
