/*
 * Hosts the OTP step: it reads the ConfirmationUiModel that the previous destination stored in its
 * saved state, configures the activity's shared OTP request handler from it and shows the OTP
 * feature's content. On success the model, now carrying the payment result, is forwarded to the
 * thank-you page, and the close callback pops this screen.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

internal class OtpRoute (
    private val navController: NavHostController,
    private val activity: IpakComposeActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This is null when the previous entry stored nothing under the key, and then no sender or
        // params are applied and the thank-you page receives null.
        val confirmationDataModel =
            navController.previousBackStackEntry?.savedStateHandle?.get<ConfirmationUiModel>(
                Screen.OtpScreen.key
            )
        // None of these handler calls is wrapped in an effect, so they repeat on every
        // recomposition of this route.
        confirmationDataModel?.sendTo?.let {
            activity.myHomeOtpRequestHandler.setSendTo(it)
        }
        confirmationDataModel?.paymentParam?.let {
            activity.myHomeOtpRequestHandler.applyParams(it)
        }

        // The confirmed payment is handed to the thank-you page through the saved state
        activity.myHomeOtpRequestHandler.onSuccess {
            confirmationDataModel?.allPaymentData = it
            // It is set before navigate so the value sits on the entry directly below the
            // thank-you page.
            navController.currentBackStackEntry?.savedStateHandle?.set(
                Screen.ThankYouPageScreen.key, confirmationDataModel
            )
            navController.navigate(Screen.ThankYouPageScreen)
        }
        activity.otpFeatureApi.otpFeatureStarter().Content(
            Modifier.safeDrawingPadding(),
            activity.myHomeOtpRequestHandler,
            entry,
            { activity.handleError(it) },
        ) {
            navController.popBackStack()
        }
    }
}
