/*
 * Request body for a card issue call, serialized by Gson; annotated fields use their snake_case
 * keys, and unannotated ones use the property name as the JSON key.
 */
package com.dravilor.mobile.screen.other.cardissue.model

import com.google.gson.annotations.SerializedName

/**
 * The var fields (code, passportImage, fromBalance, custom_design, image_id, user_load, location)
 * can be reassigned after construction; every field defaults to null, which Gson leaves out of the
 * JSON unless the Gson instance enables serializeNulls.
 */
data class CardIssueRequest(

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("from_mfo")
    val fromMfo: String? = null,

    @SerializedName("product_id")
    val productId: String? = null,

    @SerializedName("application_id")
    val applicationId: String? = null,

    @SerializedName("from")
    val from: String? = null,

    @SerializedName("secret_key")
    val secretKey: String? = null,

    @SerializedName("passport_number")
    val passportNumber: String? = null,

    @SerializedName("passport_image")
    var passportImage: List<String?>? = null,

    @SerializedName("pinfl")
    val pinfl: String? = null,

    @SerializedName("branch")
    val branch: String? = null,

    val shipping: Boolean? = null,

    val address: String? = null, // string or null
    val phone: String? = null, // string or null
    var fromBalance: Long? = null,
    var custom_design: Boolean? = null,
    var image_id: String? = null,
    var user_load: Boolean? = null,
    var location: String? = null,
)
