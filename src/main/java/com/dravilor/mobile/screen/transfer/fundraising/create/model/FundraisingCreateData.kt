/*
 * Gson model for the data object of a fundraising creation reply, holding an optional code.
 */
package com.dravilor.mobile.screen.transfer.fundraising.create.model

import com.google.gson.annotations.SerializedName

data class FundraisingCreateData(
    @SerializedName("code")
    val code: String? = null,
)
