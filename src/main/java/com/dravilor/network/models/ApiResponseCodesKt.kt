/*
 * Turns a nullable response code into the ApiException for that case. The when is an expression
 * over every ApiResponseCodes entry plus null, so adding a new entry stops compilation until it is
 * mapped here.
 */
@file:JvmName("ApiResponseCodesKt")

package com.dravilor.network.models

import com.dravilor.error_handler.api.ApiException

/**
 * Only codes 100 and 106, SECURE_CODE_REQUIRED and RESPONSE_WRONG_OTP_CODE pass errorText on;
 * every other branch drops it.
 */
internal fun ApiResponseCodes?.toDefaultException(
    errorText: String = ""
): ApiException = when (this) {
    // A receiver with no code is reported as a data-format error, not as a server-supplied error.
    null -> ApiException.WrongDataFormatException()
    // Both codes share one branch and show the server's errorText as the message.
    ApiResponseCodes.RESPONSE_CODE_100,
    ApiResponseCodes.RESPONSE_CODE_106 -> ApiException.ErrorWithMessageException(errorText)

    ApiResponseCodes.RESPONSE_CODE_DO_NOT_SHOW_ERROR -> ApiException.NotHandleException()
    ApiResponseCodes.RESPONSE_CODE_OPEN_MAIN_SCREEN -> ApiException.OpenManiScreenException()
    ApiResponseCodes.RESPONSE_CODE_UNDER_CONSTRUCTION -> ApiException.UnderConstructionException()
    ApiResponseCodes.RESPONSE_CODE_MOBILE_BACKEND_DISABLED -> ApiException.ServerMaintenanceException()
    ApiResponseCodes.RESPONSE_CODE_SESSION_LIMIT -> ApiException.SessionLimitException()
    ApiResponseCodes.IDENTIFICATION_REQUIRED -> ApiException.IdentificationRequiredException()
    ApiResponseCodes.RESPONSE_CODE_UPDATE_REQUIRED -> ApiException.UpdateRequiredException()
    ApiResponseCodes.RESPONSE_CODE_MUST_CHANGE_PHONE_NUMBER -> ApiException.MustChangePhoneNumberException()
    ApiResponseCodes.IDENTIFICATION_SOFT_REQUIRED -> ApiException.SoftIdentificationRequiredException()
    ApiResponseCodes.SECURE_CODE_REQUIRED -> ApiException.SecureCodeRequiredException(errorText)
    ApiResponseCodes.RESPONSE_WRONG_OTP_CODE -> ApiException.WrongOtpCodeException(errorText)
    ApiResponseCodes.UNAUTHORIZED_CODE -> ApiException.UnauthorizedException()
}
