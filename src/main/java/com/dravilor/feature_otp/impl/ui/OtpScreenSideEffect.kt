/*
 * One-off screen effects that report an error, with or without navigating back.
 */
package com.dravilor.feature_otp.impl.ui

sealed class OtpScreenSideEffect {
    data class OnErrorWithNavigateBack(val e: Throwable) : OtpScreenSideEffect()
    data class OnError(val e: Throwable) : OtpScreenSideEffect()
}
