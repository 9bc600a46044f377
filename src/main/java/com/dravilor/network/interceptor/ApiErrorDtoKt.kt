/*
 * Turns a parsed error body into an ApiError and then an ApiException. toApiError returns null on
 * success, builds an ApiError for known codes and throws otherwise; toException builds an
 * exception only for the error state.
 */
package com.dravilor.network.interceptor

import com.dravilor.error_handler.api.ApiException
import com.dravilor.error_handler.api.isValid
import com.dravilor.network.models.ApiResponseCodes
import com.dravilor.network.models.toDefaultException

private const val SUCCESS = "success"

private fun String?.toResponseState(): ResponseState =
    when (this) {
        "success" -> ResponseState.SUCCESS
        "error" -> ResponseState.ERROR
        else -> ResponseState.UNKNOWN
    }

internal fun ApiErrorDto.toApiError(): ApiError? {
    val isSuccess = state == SUCCESS
    if (isSuccess) return null

    // The code arrives as text: "401" becomes 401 and is compared with each entry's code, while
    // null or "abc" gives null and matches nothing.
    val code: ApiResponseCodes? = ApiResponseCodes.entries.firstOrNull {
        this.code?.toIntOrNull() == it.code
    }
    val errorText = this.errorText.orEmpty()

    return if (code != null) {
        ApiError(
            code = code,
            errorText = errorText,
            state = state.toResponseState(),
            actions = actions?.map { with(ErrorDtoMapper) { it.toErrorWidget() } }.orEmpty()
        )
    } else {
        throw ApiException.UncatchedException(errorText)
    }
}

internal fun ApiError.toException(): ApiException? {
    return when (state) {
        ResponseState.ERROR -> {
            // Both checks must pass; otherwise the code's default exception is used, even when
            // actions are present.
            if (code.isActionBased && actions.isValid()) {
                ApiException.ActionBasedException(
                    errorWidgets = actions,
                    eMessage = errorText
                )
            } else {
                code.toDefaultException(errorText)
            }
        }
        ResponseState.SUCCESS -> null
        ResponseState.UNKNOWN -> null
    }
}
