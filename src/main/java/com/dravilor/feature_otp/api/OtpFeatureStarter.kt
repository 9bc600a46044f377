/*
 * Contract for showing the OTP screen: callers supply the handler that performs request, resend
 * and verify, a ViewModelStoreOwner, and callbacks for errors and going back.
 */
package com.dravilor.feature_otp.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner

interface OtpFeatureStarter {

    /**
     * @param otpRequestHandler handles otp request, resend and verify
     */
    @Composable
    fun Content(
        modifier: Modifier,
        otpRequestHandler: OtpRequestHandler<*, *>,
        viewModelStoreOwner: ViewModelStoreOwner,
        onError: (Throwable) -> Unit,
        navigateBack: () -> Unit,
    )
}
