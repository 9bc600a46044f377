/*
 * Request body sending an express code with a card_id, each under its snake_case JSON key.
 */
package com.dravilor.mobile.screen.transfer.express.model.use

import com.google.gson.annotations.SerializedName

data class ExpressUseRequest(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("card_id")
    val cardId: String? = null
)
