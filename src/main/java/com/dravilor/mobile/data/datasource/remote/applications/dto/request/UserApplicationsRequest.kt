/*
 * Gson-mapped request that carries one integer under the JSON key page.
 */
package com.dravilor.mobile.data.datasource.remote.applications.dto.request

import com.google.gson.annotations.SerializedName

data class UserApplicationsRequest(
    @SerializedName("page")
    val page: Int,
)
