/*
 * Payload holding the cards revision string, null when the key is absent.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

data class CardsRevisionDataResponse(
    @SerializedName("revision") val revision: String? = null
)
