/*
 * Holds the express record decoded from ExpressInfoResponse's "data" object; every field is
 * nullable, and amount stays text.
 */
package com.dravilor.mobile.screen.transfer.express.model.info

import com.google.gson.annotations.SerializedName

data class ExpressInfoData(

    @SerializedName("express_id")
    val expressId: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("sender")
    val sender: String? = null,

    @SerializedName("currency")
    val currency: String? = null
)
