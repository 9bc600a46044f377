/*
 * Carries the code sent to look up an express record, serialized as "code".
 */
package com.dravilor.mobile.screen.transfer.express.model.info

import com.google.gson.annotations.SerializedName

data class ExpressInfoRequest(

    @SerializedName("code")
    val code: String? = null
)
