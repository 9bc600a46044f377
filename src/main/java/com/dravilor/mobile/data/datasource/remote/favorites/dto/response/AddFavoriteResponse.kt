/*
 * Response that wraps an AddFavoriteResponseData payload in data, on top of BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.favorites.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class AddFavoriteResponse(val data: AddFavoriteResponseData): BaseResponse()
