/*
 * A label and value string pair, each nullable, held in card details requisites.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

data class LabelValueResponse(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null
)
