/*
 * Holds the list parsed from the response's "data" key as card product items, on top of the
 * BaseResponse type it extends.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CardsProductsResponse(
    @SerializedName("data") val data: List<CardsProductsDataItem>? = null
):BaseResponse()
