package com.dravilor.mobile.screen.transfer.express.model.confirm

import com.google.gson.annotations.SerializedName

/**
 *
 * The model describing express confirm request body.
 *
 * @property expressId - express id
 * @property code - confirm code
 */
data class ExpressConfirmRequest(
    @SerializedName("express_id")
    val expressId: String? = null,
    @SerializedName("code")
    val code: String? = null
)
