/*
 * Decides what follows a successful pre-transfer step: without a code it opens the OTP screen with
 * the model, and with a code it starts the payment.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.navigation.NavController

import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

suspend fun ConfirmationPreTransferCode(
    model: ConfirmationUiModel,
    navController: NavController,
    data: ConfirmationUiModel?,
    viewModel: ConfirmationScreenViewModel
) {
    // A blank code, whether empty or whitespace only, sends the user to OTP entry.
    if (model.code.isBlank()) {
        navController.currentBackStackEntry?.savedStateHandle?.set(Screen.OtpScreen.key, model)
        navController.navigate(Screen.OtpScreen)
    } else {
        // If data or its paymentParam is null, no payment is started.
        data?.paymentParam?.copy(code = model.code)?.let { param ->
            viewModel.performPayment(
                param
            )
        }
    }
}
