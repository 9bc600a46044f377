package com.dravilor.mobile.screen.transfer.express.model.create

import com.google.gson.annotations.SerializedName

/**
 *
 * The model describing express create response data.
 *
 * @property confirmCode - express confirm code
 * @property sendTo - send to user
 * @property expressId - express id
 */
data class ExpressCreateData(
    @SerializedName("confirm_code")
    val confirmCode: String? = null,
    @SerializedName("send_to")
    val sendTo: String? = null,
    @SerializedName("express_id")
    val expressId: String? = null
)
