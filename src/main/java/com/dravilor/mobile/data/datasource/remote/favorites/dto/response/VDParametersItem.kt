/*
 * Holds one favorite's card and transfer details, with every field optional so that absent JSON
 * keys stay null.
 */
package com.dravilor.mobile.data.datasource.remote.favorites.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The SerializedName keys apply only to Gson; kotlinx.serialization ignores them and uses the
 * property names, such as first_name or upFirstName. java.io.Serializable lets the item be passed
 * as a Serializable extra.
 */
@Serializable
data class VDParametersItem(
    @SerializedName("card_id")
    val cardId: String? = null,
    @SerializedName("pan")
    val pan: String? = null,
    @SerializedName("nameOnCard")
    val nameOnCard: String? = null,
    @SerializedName("first_name")
    val first_name: String? = null,
    @SerializedName("last_name")
    val last_name: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("receiver_first_name")
    val upFirstName: String? = null,
    @SerializedName("receiver_last_name")
    val upLastName: String? = null,
    @SerializedName("phone")
    val phone: String? = null
) : java.io.Serializable
