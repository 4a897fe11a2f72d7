/*
 * Sets a JSON object's text as a Net BodyRequest's JSON body; a null object leaves the body null.
 */
package com.torvoro.asd.itemfragment

import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class PostBodyInitializer(private val jo: JSONObject?) : (BodyRequest) -> Unit {
    override fun invoke(builder: BodyRequest) {
        builder.body = jo?.toString()?.toRequestBody(MediaConst.JSON)
    }
}
