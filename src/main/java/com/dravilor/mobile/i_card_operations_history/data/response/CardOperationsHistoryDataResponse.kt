/*
 * Maps one card operation from JSON, renaming wire keys such as merchant_name, account_net and
 * transaction_status to the property names used in Kotlin, with its icon and a list of detail
 * entries nested inside.
 */
package com.dravilor.mobile.i_card_operations_history.data.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.IconResourceResponse

/**
 * Every property except details has a null default; details has no default and is declared
 * non-nullable, so it is the one value callers read without a null check.
 */
data class CardOperationsHistoryDataResponse(
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("transaction_date") val dateTime: String? = null,
    @SerializedName("merchant_name") val title: String? = null,
    @SerializedName("account_net") val amount: String? = null,
    @SerializedName("account_currency") val currency: String? = null,
    @SerializedName("transaction_status") val state: String? = null,
    @SerializedName("icon_resource") val iconResourceResponse: IconResourceResponse? = null,
    @SerializedName("additional") val details: List<CardOperationHistoryDetailResponse>
)
