/*
 * Immutable snapshot of the OTP screen's code, messages, countdown, button and loader flags; by
 * default the full-screen loader shows and the button is disabled.
 */
package com.dravilor.feature_otp.impl.ui

data class OtpScreenState(
    val otpCode: String = "",
    val infoMessage: String = "",
    val countDownState: CountDownState = CountDownState.Hidden,
    val buttonState: ButtonState = ButtonState.Disabled,
    val showFullScreenLoader: Boolean = true,
    val isError: Boolean = false,
    val showResendOtpButton: Boolean = true,
    val showRetryOtpLoading: Boolean = false,
    val fieldErrorMessage: String? = null,
)
