package com.dravilor.feature_otp.api

/**
 * Passed to OtpRequestHandler.onAntifraudEvent. Because it is sealed, adding a case breaks
 * exhaustive when expressions over it.
 */
sealed interface OtpAntifraudEvent {

    // Otp was automatically filled by a system
    data object OtpAutoFilled : OtpAntifraudEvent
}
