/*
 * Wraps one favorite record, read from the JSON key data, as a BaseResponse subclass.
 */
package com.dravilor.mobile.data.datasource.remote.favorites.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class FavoriteResponse(
    @SerializedName("data")
    val data: FavoriteDataItem? = null
) : BaseResponse()
