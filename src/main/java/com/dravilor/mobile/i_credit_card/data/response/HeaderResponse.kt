/*
 * Title and value pair; value has no SerializedName, so Gson matches key value.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class HeaderResponse(
    @SerializedName("title")
    val title: String? = null,

    val value: String? = null
)
