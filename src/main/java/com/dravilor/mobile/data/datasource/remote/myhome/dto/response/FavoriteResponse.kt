/*
 * Carries one favorite under the JSON key "data", plus the fields inherited from BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class FavoriteResponse(
    @SerializedName("data") val data: FavoriteDataItem? = null,
) : BaseResponse()
