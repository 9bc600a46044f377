/*
 * Gson request body that pairs a Long "id" with the "uid" string to assign.
 */
package com.dravilor.mobile.i_credit_card.data.request

import com.google.gson.annotations.SerializedName

data class PUBGSetUidRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("uid") val uid: String
)
