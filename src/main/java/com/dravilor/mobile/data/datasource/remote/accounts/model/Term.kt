/*
 * Gson model of a term, with its text and type.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName

data class Term(
    @SerializedName("text") val text: String,
    @SerializedName("type") val type: String
)
