/*
 * Gson request body for a paged history query: Long "id" plus an Int "page".
 */
package com.dravilor.mobile.i_credit_card.data.request

import com.google.gson.annotations.SerializedName

data class PUBGTopUpHistoryRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("page") val page: Int
)
