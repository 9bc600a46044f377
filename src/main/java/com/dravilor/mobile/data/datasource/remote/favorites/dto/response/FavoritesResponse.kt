/*
 * Holds one page of favorites from the server, with paging information and the fields inherited
 * from BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.favorites.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaginationResponse

data class FavoritesResponse(
    @SerializedName("data")
    val data: List<FavoriteDataItem?>? = null,
    val pagination: PaginationResponse? = null,
) : BaseResponse()
