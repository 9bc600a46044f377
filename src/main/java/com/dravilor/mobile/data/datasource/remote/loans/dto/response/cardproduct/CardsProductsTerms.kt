/*
 * Describes one card product term as three nullable strings read from the same-named type, text
 * and icon JSON keys, and implements java.io.Serializable.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardsProductsTerms(
        @SerializedName("type") val type: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("icon") val icon: String? = null
):Serializable
