package com.dravilor.mobile.screen.transfer.fundraising.details.model

import com.google.gson.annotations.SerializedName

/**
 * Closes a fundraising; code carries the fundraising's id.
 */
data class FundraisingDeleteRequest(
    @field:SerializedName("code")
    val code: String,
)
