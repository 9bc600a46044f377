/*
 * Implements the OTP starter by passing every argument unchanged to OtpScreen, so all screen
 * behaviour lives there.
 */
package com.dravilor.feature_otp.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner

import com.dravilor.feature_otp.api.OtpFeatureStarter
import com.dravilor.feature_otp.api.OtpRequestHandler
import com.dravilor.feature_otp.impl.ui.OtpScreen

class OtpFeatureStarterImpl : OtpFeatureStarter {

    @Composable
    override fun Content(
        modifier: Modifier,
        otpRequestHandler: OtpRequestHandler<*, *>,
        viewModelStoreOwner: ViewModelStoreOwner,
        onError: (Throwable) -> Unit,
        navigateBack: () -> Unit,
    ) {
        // The handler's type arguments stay star-projected here, so OtpScreen has to accept
        // OtpRequestHandler<*, *>.
        OtpScreen(
            modifier = modifier,
            otpRequestHandler = otpRequestHandler,
            viewModelStoreOwner = viewModelStoreOwner,
            onError = onError,
            navigateBack = navigateBack,
        )
    }
}
