package com.dravilor.mobile.screen.transfer.express.model.create

import com.google.gson.annotations.SerializedName

/**
 *
 * The model describing express create request body.
 *
 * @property amount - amount to transfer
 * @property cardId - sender card id
 */
data class ExpressCreateRequest(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("card_id")
    val cardId: String? = null
)
