/*
 * Holds an optional MyHomeAccountsResponse payload alongside the fields inherited from
 * BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.MyHomeAccountsResponse

/**
 * The data field defaults to null, so it may be absent.
 */
data class AccountDataResponse(
    val data: MyHomeAccountsResponse? = null,
): BaseResponse()
