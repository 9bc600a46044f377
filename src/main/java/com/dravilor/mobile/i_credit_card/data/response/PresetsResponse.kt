/*
 * Gson-mapped preset holding a nullable title and a nullable Long value.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class PresetsResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: Long? = null,
)
