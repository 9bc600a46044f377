/*
 * Keeps one shared composable lambda that draws a full-screen progress indicator, with
 * AnimatedVisibilityScope as its receiver.
 */
package com.dravilor.feature_otp.impl.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.dravilor.uikit.composables.IpakFullScreenProgress

object ComposableSingletonsOtpScreen {

    internal val fullScreenProgress: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        IpakFullScreenProgress()
    }
}
