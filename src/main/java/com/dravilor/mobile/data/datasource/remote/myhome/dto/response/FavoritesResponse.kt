/*
 * Carries a list of favorites under the JSON key "data", which is null when the key is missing.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class FavoritesResponse(
    @SerializedName("data") val data: List<FavoriteDataItem>? = null,
) : BaseResponse()
