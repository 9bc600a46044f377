/*
 * Holds the decoded use result: a nullable state string and a numeric transfer_id.
 */
package com.dravilor.mobile.screen.transfer.express.model.use

import com.google.gson.annotations.SerializedName

data class ExpressUseData(

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("transfer_id")
    val transferId: Int? = null
)
