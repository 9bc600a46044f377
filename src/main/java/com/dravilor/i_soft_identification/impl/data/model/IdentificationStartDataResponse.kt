/*
 * Response envelope that carries its payload in data and its status fields from BaseResponse.
 */
package com.dravilor.i_soft_identification.impl.data.model

import com.dravilor.mobile.data.datasource.BaseResponse

internal data class IdentificationStartDataResponse(
    val data: IdentificationStartResponse? = null
) : BaseResponse()
