/*
 * Gson body for confirming a loan application; appId goes out as id, transDate as date and cards
 * as storage_ids, and every field defaults to null.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.request

import com.google.gson.annotations.SerializedName

data class ApplyToLoanConfirmRequest(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("id")
    val appId: String? = null,
    @SerializedName("date")
    val transDate: String? = null,
    @SerializedName("storage_ids")
    val cards: List<String>? = null
)
