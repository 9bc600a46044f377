/*
 * Request body carrying an optional icon filter string under the key filter.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

data class IconsRequest(
    @SerializedName("filter")
    val filter: String? = null
)
