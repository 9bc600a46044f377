/*
 * Gson-mapped fundraising details, where every field is nullable and defaults to null so absent
 * JSON keys stay null.
 */
package com.dravilor.mobile.screen.transfer.transfer.model.fundraising

import com.google.gson.annotations.SerializedName

data class FundraisingInfoData(

    @field:SerializedName("limit_amount")
    val limitAmount: String? = null,

    @field:SerializedName("receiver_name")
    val receiverName: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("fix_pay")
    val fixPay: String? = null,

    @field:SerializedName("need_amount")
    val needAmount: Int? = null,

    var code: String? = null

)
