/*
 * Request body for both the status check and the connect call; Gson writes cardId as card_id.
 */
package com.dravilor.mobile.screen.mvvm.cards.securitysettings.model

import com.google.gson.annotations.SerializedName

data class CheckStatusRequest(
    @SerializedName("card_id")
    val cardId: String? = null
)
