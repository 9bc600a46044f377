/*
 * Stores the payment result on the confirmation data, hands that data to the thank-you screen and
 * then navigates there.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.navigation.NavController

import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsDataModel
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

suspend fun ConfirmationPaymentSuccess(
    model: AllPaymentsDataModel,
    data: ConfirmationUiModel?,
    navController: NavController
) {
    data?.allPaymentData = model
    // This runs before navigate, while the current entry is still this screen. If data is null,
    // nothing is stored on it and null is saved under the key.
    navController.currentBackStackEntry?.savedStateHandle?.set(Screen.ThankYouPageScreen.key, data)
    navController.navigate(Screen.ThankYouPageScreen)
}
