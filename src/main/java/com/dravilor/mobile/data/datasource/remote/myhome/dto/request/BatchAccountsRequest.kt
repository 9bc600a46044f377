/*
 * Request body sending a map of string keys to integer values.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

data class BatchAccountsRequest(
    @SerializedName("batch")
    val batch:   Map<String, Int>
)
