/*
 * Request body for ordering an account, serialized by Gson with the product id and branch.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName

data class OrderAccountRequest(
    @SerializedName("acc_product_id") val accProductId: Int,
    @SerializedName("branch") val branch: String
)
