/*
 * Gson request body for creating a fundraising; each property is sent under the snake_case JSON
 * key in its annotation.
 */
package com.dravilor.mobile.screen.transfer.fundraising.create.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null except private, an Int that defaults to 0.
 */
data class FundraisingCreateRequest(
    @SerializedName("limit_amount")
    val limitAmount: String? = null,
    @SerializedName("to_mfo")
    val toMfo: String? = null,
    @SerializedName("to")
    val to: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("fix_pay")
    val fixPay: String? = null,
    @SerializedName("private")
    val `private`: Int = 0,
)
