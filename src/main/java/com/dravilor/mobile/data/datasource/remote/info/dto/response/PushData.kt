/*
 * Gson model for the payload carried inside a push entry. It nests a bill of the same
 * HistoryDataItem type used by TransferHistoryResponse, and an application as ApplicationDataItem.
 * Every field is nullable and defaults to null.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryDataItem
import com.dravilor.mobile.domain.usecase.info.common.model.ApplicationDataItem

data class PushData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("bill")
    val bill: HistoryDataItem? = null,
    @SerializedName("app")
    val app: ApplicationDataItem? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("state")
    val state: String? = null
)
