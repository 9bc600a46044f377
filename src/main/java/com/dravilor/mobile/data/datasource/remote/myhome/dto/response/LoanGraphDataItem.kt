/*
 * One dated entry of LoanGraphResponse's list, holding a status and four nullable Long amounts.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The expanded field has no JSON key and starts false, since all-default parameters give Gson a
 * no-arg constructor.
 */
data class LoanGraphDataItem(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("total_amount")
    val totalAmount: Long? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("main_amount")
    val mainAmount: Long? = null,
    @SerializedName("remain_amount")
    val remainAmount: Long? = null,
    @SerializedName("percent_amount")
    val percentAmount: Long? = null,
    var expanded: Boolean = false
) : Serializable
