/*
 * Hands a confirmation model to the confirmation screen through the current entry's saved state,
 * then navigates there.
 */
package com.dravilor.mobile.screen.myhome.payment

import androidx.navigation.NavController
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

internal suspend fun navigateToConfirmation(
    navController: NavController,
    confirmationUiModel: ConfirmationUiModel
) {
    // With no current back stack entry the model is dropped, yet navigation still proceeds.
    navController.currentBackStackEntry?.savedStateHandle?.set(
        key = Screen.ConfirmationScreen.key,
        value = confirmationUiModel
    )
    navController.navigate(Screen.ConfirmationScreen)
}
