/*
 * Reissue eligibility payload parsed by Gson: flags and fees for a standard reissue and an
 * individual-design reissue, plus a reason message. Every property is nullable.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.request

import com.google.gson.annotations.SerializedName

data class CardReissueInfoDataItem(

    @SerializedName("reissue")
    val canReissue: Boolean? = false,

    @SerializedName("fee")
    val reissueFee: Long? = null,

    @SerializedName("reissue_individual")
    val canReissueByDesign: Boolean? = false,

    @SerializedName("fee_individual")
    val reissueByDesignFee: Long? = null,

    @SerializedName("reason_message")
    val reasonMessage: String? = null,

    var branch: String? = null

)
