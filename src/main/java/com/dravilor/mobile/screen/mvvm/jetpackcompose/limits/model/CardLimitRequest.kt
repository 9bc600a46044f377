/*
 * Request body carrying only the card id under the key card_id.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardLimitRequest(@SerializedName("card_id") var card_id: Long? = null) : Serializable
