/*
 * Wraps a list of payment categories on top of the shared BaseResponse fields.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

import kotlinx.serialization.Serializable

/**
 * The list stays null when the response carries no data key.
 */
@Serializable
data class MyHomePaymentCategoriesResponse(
    @SerializedName("data") var data: List<PaymentCategoryData>? = null
) : BaseResponse()
