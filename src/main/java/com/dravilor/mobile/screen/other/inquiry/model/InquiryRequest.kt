/*
 * Carries the inquiry request fields, each tied to its JSON key through Gson @SerializedName, with
 * every field nullable and null by default; Serializable lets it travel by Java serialization.
 */
package com.dravilor.mobile.screen.other.inquiry.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InquiryRequest(
    @SerializedName("shipping")
    var shipping: Boolean? = null,
    @SerializedName("mfo")
    var mfo: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("account")
    val account: String? = null,
    @SerializedName("card_id")
    val cardId: String? = null,
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("from_mfo")
    var fromMfo: String? = null
) : Serializable
