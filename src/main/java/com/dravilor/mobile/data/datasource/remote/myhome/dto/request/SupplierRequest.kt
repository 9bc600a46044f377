/*
 * Names one supplier by id, which Gson writes under the JSON key "id".
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

data class SupplierRequest(
    @SerializedName("id")
    val id: String? = null
)
