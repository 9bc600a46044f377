package com.dravilor.mobile.screen.transfer.fundraising.list.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A fundraising of the list and of the search; amounts are in tiyin, sent as strings. It goes to
 * the details screen as a Serializable extra.
 */
data class FundraisingDataItem(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("code")
    val code: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("state")
    val state: String? = null,
    @field:SerializedName("receiver")
    val receiver: String? = null,
    @field:SerializedName("limit_amount")
    val limitAmount: String? = null,
    @field:SerializedName("received_amount")
    val receivedAmount: String? = null,
    @field:SerializedName("need_amount")
    val needAmount: String? = null,
    @field:SerializedName("create_at")
    val createAt: String? = null,
    @field:SerializedName("members")
    val members: List<MemberItem>? = null,
) : BaseItem(), Serializable {
    override val itemType: ItemType get() = ItemType.ITEM
}
