package com.dravilor.mobile.screen.payment.map.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One day's schedule in WorkingHours; from and to are "HHmm" strings, as DateTimeUtil reads them.
 */
data class Sunday(
    @SerializedName("is_working")
    val isWorking: Boolean? = null,
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("to")
    val to: String? = null
) : Serializable
