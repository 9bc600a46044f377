/*
 * Gson model of a place's opening hours, split into Sunday, Saturday and weekday entries.
 */
package com.dravilor.mobile.screen.payment.map.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field stays null when its JSON key is missing, and Serializable allows Java serialization.
 */
data class WorkingHours(
    @SerializedName("sunday")
    val sunday: Sunday? = null,
    @SerializedName("saturday")
    val saturday: Saturday? = null,
    @SerializedName("weekdays")
    val weekdays: Weekdays? = null
) : Serializable
