/*
 * Holds a response not marked success, with a known code, parsed state and mapped widgets.
 */
package com.dravilor.network.interceptor

import com.dravilor.error_handler.api.ErrorWidget
import com.dravilor.network.models.ApiResponseCodes

internal data class ApiError(
    val code: ApiResponseCodes,
    val errorText: String,
    val state: ResponseState,
    val actions: List<ErrorWidget>
)
