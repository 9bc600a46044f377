/*
 * Response model whose "type" and "value" strings are both nullable and default to null.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class ActionResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null
)
