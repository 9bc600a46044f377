/*
 * Sends a card id together with a list of limits. Both the list and each entry in it may be null.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SetCardLimitRequest(
    @SerializedName("card_id") val card_id: Long? = null,
    @SerializedName("limits") val limits: List<CardLimitModel?>? = null
) : Serializable
