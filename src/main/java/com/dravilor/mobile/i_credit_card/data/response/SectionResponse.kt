/*
 * Gson model of one section: an optional key and header, plus a list of widget entries that may be
 * absent.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class SectionResponse(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("widgets")
    val widgets: List<CardActionsResponse>? = null
)
