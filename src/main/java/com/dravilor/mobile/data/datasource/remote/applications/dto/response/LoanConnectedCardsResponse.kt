/*
 * Gson-mapped response item that pairs an id with a pan, and both are null when the key is
 * missing.
 */
package com.dravilor.mobile.data.datasource.remote.applications.dto.response

import com.google.gson.annotations.SerializedName

data class LoanConnectedCardsResponse(
    @SerializedName(value = "id")
    val id: String? = null,

    @SerializedName(value = "pan")
    val pan: String? = null,
)
