/*
 * Models one card history entry that Gson builds from JSON, with snake_case keys bound through
 * SerializedName and every property nullable.
 */
package com.dravilor.mobile.view.statement.model.visa

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.StatementItem

/**
 * Amounts are Long here but Double in authorization items; country is the only var, so it can be
 * reassigned after parsing, and the null defaults leave missing keys null.
 */
data class VisaHistoryItem(
    @SerializedName("transaction_date") val transactionDate: String? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("merchant_name") val merchantName: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("transaction_type") val transactionType: String? = null,
    @SerializedName("transaction_type_code") val transactionTypeCode: String? = null,
    @SerializedName("transaction_amount") val transactionAmount: Long? = null,
    @SerializedName("transaction_currency") val transactionCurrency: String? = null,
    @SerializedName("country") var country: String? = null,
) : StatementItem()
