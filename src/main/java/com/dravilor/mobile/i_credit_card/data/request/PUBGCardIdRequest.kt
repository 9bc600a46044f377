/*
 * Gson request body that carries only a numeric Long id, serialized as "id".
 */
package com.dravilor.mobile.i_credit_card.data.request

import com.google.gson.annotations.SerializedName

data class PUBGCardIdRequest(
    @SerializedName("id") val id: Long
)
