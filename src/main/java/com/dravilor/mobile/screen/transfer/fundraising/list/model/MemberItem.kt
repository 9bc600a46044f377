package com.dravilor.mobile.screen.transfer.fundraising.list.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One who paid into a fundraising; amount is in tiyin.
 */
data class MemberItem(
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("amount")
    val amount: String? = null,
    @field:SerializedName("create_at")
    val createAt: String? = null,
) : Serializable
