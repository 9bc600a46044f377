package com.dravilor.mobile.screen.transfer.express.model.confirm

import com.google.gson.annotations.SerializedName

/**
 *
 * The model describing express confirm response data.
 *
 * @property code - confirm code
 */
data class ExpressConfirmData(
    @SerializedName("code")
    val code: String? = null
)
