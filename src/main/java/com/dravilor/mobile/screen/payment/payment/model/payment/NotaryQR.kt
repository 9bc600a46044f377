/*
 * Gson maps the optional s_id and p_acc JSON keys onto these nullable fields.
 */
package com.dravilor.mobile.screen.payment.payment.model.payment

import com.google.gson.annotations.SerializedName

data class NotaryQR(
    @SerializedName("s_id")
    val sId: Int? = null,
    @SerializedName("p_acc")
    val pAcc: String? = null,
)
