/*
 * Closed set of analytics events passed to OtpRequestHandler.onAnalyticsEvent: proceed, success,
 * resend and error.
 */
package com.dravilor.feature_otp.api

sealed class OtpAnalyticsEvent {

    data object OtpProceed : OtpAnalyticsEvent()

    data object OtpSuccess : OtpAnalyticsEvent()

    data object OtpResend : OtpAnalyticsEvent()

    data object OtpError : OtpAnalyticsEvent()
}
