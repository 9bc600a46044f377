/*
 * Gson-mapped response that adds a list of ApplicationResponseData under the "data" key to the
 * BaseResponse fields; the list is null when the key is absent.
 */
package com.dravilor.mobile.screen.other.application.model.applications

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.domain.usecase.loans.model.ApplicationResponseData

data class ApplicationResponse(
    @SerializedName("data") val data: List<ApplicationResponseData>? = null
) : BaseResponse()
