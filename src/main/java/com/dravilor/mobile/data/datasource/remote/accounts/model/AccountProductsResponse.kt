/*
 * Gson model of a product-list reply: BaseResponse fields plus a nullable list of AccountProduct.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class AccountProductsResponse(
    @SerializedName("data")
    val `data`: List<AccountProduct> ?= null
) : BaseResponse()
