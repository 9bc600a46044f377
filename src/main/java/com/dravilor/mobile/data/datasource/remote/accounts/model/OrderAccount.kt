/*
 * Gson model of the order result, carrying only its success string.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName

data class OrderAccount(
    @SerializedName("success") val success: String
)
