package com.dravilor.network.models

/**
 * Each code value appears once, and entry order does not follow the numbers. isActionBased is true
 * only for 100, 105, 106 and 199.
 */
enum class ApiResponseCodes(val code: Int, val isActionBased: Boolean = false) {
    RESPONSE_CODE_100(100, true),

    // do not show error
    RESPONSE_CODE_DO_NOT_SHOW_ERROR(102),

    // open main screen
    RESPONSE_CODE_OPEN_MAIN_SCREEN(103),

    // under construction
    RESPONSE_CODE_UNDER_CONSTRUCTION(105, true),

    RESPONSE_CODE_106(106, true),

    // session limit
    RESPONSE_CODE_SESSION_LIMIT(109),

    //wrong otp
    RESPONSE_WRONG_OTP_CODE(108),

    // mobile backend is disabled
    RESPONSE_CODE_MOBILE_BACKEND_DISABLED(199, true),

    // update required
    RESPONSE_CODE_UPDATE_REQUIRED(150),

    // must change phone number
    RESPONSE_CODE_MUST_CHANGE_PHONE_NUMBER(107),

    // identification required
    IDENTIFICATION_REQUIRED(121),

    // soft identification required
    IDENTIFICATION_SOFT_REQUIRED(130),

    // secure code required
    SECURE_CODE_REQUIRED(116),

    // unauthorized
    UNAUTHORIZED_CODE(104)
}
