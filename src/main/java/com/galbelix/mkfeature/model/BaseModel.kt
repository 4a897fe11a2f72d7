/*
 * Generic holder pairing a numeric code and message with a typed data payload.
 */
package com.galbelix.mkfeature.model

data class BaseModel<T>(val code: Int, val message: String, val data: T)
