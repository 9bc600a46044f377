/*
 * Reissue eligibility flags and fees as parsed by Gson; Serializable, so the whole item can be
 * passed along as one object.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model.reissue

import com.google.gson.annotations.SerializedName

import java.io.Serializable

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
    var branch: String? = null,
) : Serializable
