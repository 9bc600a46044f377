/*
 * Gson-mapped reply to a set-card-limit request; its "data" field takes any JSON value or stays
 * null.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import java.io.Serializable

data class SetCardLimitResponse(
    @SerializedName("data")
    val data: Any? = null,
) : BaseResponse(), Serializable
