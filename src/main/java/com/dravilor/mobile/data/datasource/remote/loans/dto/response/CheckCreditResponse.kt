/*
 * Adds nullable inn and pin strings to BaseResponse, with no key annotations on either.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class CheckCreditResponse(
    val inn: String? = null,
    val pin: String? = null,
) : BaseResponse()
