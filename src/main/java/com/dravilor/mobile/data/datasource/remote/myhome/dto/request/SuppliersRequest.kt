/*
 * Gson writes categoryId and isHome under the keys category_id and is_home; isHome defaults to
 * false rather than null.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

data class SuppliersRequest(
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("is_home")
    val isHome: Boolean? = false,
)
