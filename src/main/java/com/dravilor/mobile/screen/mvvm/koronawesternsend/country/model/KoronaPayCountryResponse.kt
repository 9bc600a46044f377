/*
 * Gson response whose "data" array parses into country items, and which extends BaseResponse.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class KoronaPayCountryResponse(
    @SerializedName("data")
    var data: List<KoronaPayCountryItem>? = null,
): BaseResponse()
