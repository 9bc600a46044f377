/*
 * Adds a typed data payload to the shared BaseResponse fields.
 */
package com.dravilor.mobile.data.api.base

import com.dravilor.mobile.data.datasource.BaseResponse

data class ApiResponse<out T>(val data: T) : BaseResponse()
