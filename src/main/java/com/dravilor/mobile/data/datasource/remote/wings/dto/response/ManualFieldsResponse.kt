/*
 * Wraps the list of field sections as data, alongside the members it inherits from BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.wings.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class ManualFieldsResponse(
    val data: List<ManualFieldsDataResponse>? = null
) : BaseResponse()
