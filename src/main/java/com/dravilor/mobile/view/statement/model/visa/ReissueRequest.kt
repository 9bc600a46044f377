/*
 * Same card, sender, MFO and code fields as MonitoringRequest, but keyed card_id, plus design
 * options.
 */
package com.dravilor.mobile.view.statement.model.visa

import com.google.gson.annotations.SerializedName

data class ReissueRequest(
    @SerializedName("card_id")
    val cardId: Long? = null,
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("from_mfo")
    val fromMfo: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("custom_design")
    val customDesign: Int? = null,
    @SerializedName("image_id")
    var image_id: String? = null,
    @SerializedName("user_load")
    var user_load: Boolean? = false
)
