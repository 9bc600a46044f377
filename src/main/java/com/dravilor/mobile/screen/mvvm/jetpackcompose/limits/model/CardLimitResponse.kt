/*
 * Carries the card's limits under the data key, alongside the fields inherited from BaseResponse.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import java.io.Serializable

data class CardLimitResponse(@SerializedName("data") val data : List<CardLimitModel>? = null) : BaseResponse(), Serializable
