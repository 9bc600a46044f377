/*
 * Gson request body that sends a Long "id" and the chosen Int package as "package_id".
 */
package com.dravilor.mobile.i_credit_card.data.request

import com.google.gson.annotations.SerializedName

data class PUBGTopUpRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("package_id") val packageId: Int
)
