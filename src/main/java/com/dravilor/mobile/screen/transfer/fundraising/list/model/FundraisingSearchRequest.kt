/*
 * Body of the fundraising search, sending keyword as its only field.
 */
package com.dravilor.mobile.screen.transfer.fundraising.list.model

import com.google.gson.annotations.SerializedName

data class FundraisingSearchRequest(
    @field:SerializedName("keyword")
    val keyword: String? = null,
)
