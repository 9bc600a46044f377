/*
 * Holds the body of a card reissue request, with each Kotlin property mapped to its JSON key
 * through Gson's SerializedName, so property names such as secretKey differ from wire names such
 * as secret_key.
 */
package com.dravilor.mobile.screen.other.cardissue.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so callers set only what applies; address, phone, location and
 * from_mfo start as empty strings instead of null, while shipping and user_load start false.
 */
data class CardReIssueRequest(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("card_id")
    var card_id: Long? = null,
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("secret_key")
    val secretKey: String? = null,
    @SerializedName("branch")
    var branch: String? = null,
    @SerializedName("shipping")
    val shipping: Boolean = false,
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("fromBalance")
    var fromBalance: Long? = null,
    @SerializedName("location")
    var location: String? = "",
    @SerializedName("from_mfo")
    var from_mfo: String? = "",
    @SerializedName("custom_design")
    val customDesign: Int? = null,
    @SerializedName("image_id")
    var image_id: String? = null,
    @SerializedName("user_load")
    var user_load: Boolean? = false,
    @SerializedName("approved_image")
    var approvedImage: String? = null,
    @SerializedName("approved_app_id")
    var approvedAppId: String? = null,

    )
