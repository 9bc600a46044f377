package com.dravilor.mobile.data.api

/**
 * To identify special response codes
 */
object ApiResponseCodes {
    /**
     * Each value must stay distinct and unchanged. Codes 100 and 106 are named by number alone.
     */
    const val RESPONSE_CODE_100 = 100

    const val RESPONSE_CODE_106 = 106

    // открыть главный экран
    const val RESPONSE_CODE_OPEN_MAIN_SCREEN = 103

    const val RESPONSE_CODE_SESSION_LIMIT = 109

    // тех рабоыт
    const val RESPONSE_CODE_UNDER_CONSTRUCTION = 105

    // неверный токен
    const val RESPONSE_CODE_WRONG_TOKEN = 104

    // неверный смс otp код
    const val RESPONSE_WRONG_OTP_CODE = 108

    // вы должны изменить номер
    const val RESPONSE_CODE_MUST_CHANGE_PHONE_NUMBER = 107

    // бэкэнд выключен
    const val RESPONSE_CODE_MOBILE_BACKEND_DISABLED = 199

    // нужно обязательно обновить
    const val RESPONSE_CODE_UPDATE_REQUIRED = 150

    // не пуказывать окно ошибки
    const val RESPONSE_CODE_DO_NOT_SHOW_ERROR = 102

    // жесткая идентификация
    const val IDENTIFICATION_REQUIRED = 121

    // мягкая идентификация
    const val IDENTIFICATION_SOFT_REQUIRED = 130
}
