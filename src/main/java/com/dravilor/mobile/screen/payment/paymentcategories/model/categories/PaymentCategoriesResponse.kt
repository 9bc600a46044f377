/*
 * Holds the payment categories that Gson reads from the JSON "data" key, on top of the shared base
 * response type.
 */
package com.dravilor.mobile.screen.payment.paymentcategories.model.categories

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory

/**
 * The list stays null when the "data" key is absent.
 */
data class PaymentCategoriesResponse(
    @SerializedName("data") var data: List<PaymentCategory>? = null
) : BaseResponse()
