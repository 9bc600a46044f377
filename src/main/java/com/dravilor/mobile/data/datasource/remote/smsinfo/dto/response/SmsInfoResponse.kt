/*
 * Declares the SMS info response wrapper, with optional state data added to BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.smsinfo.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

import kotlinx.serialization.Serializable

@Serializable
data class SmsInfoResponse(
    val data: SmsStateResponse? = null
) : BaseResponse()
