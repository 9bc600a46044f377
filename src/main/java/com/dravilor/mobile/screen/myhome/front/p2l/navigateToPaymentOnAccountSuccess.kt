package com.dravilor.mobile.screen.myhome.front.p2l

import androidx.navigation.NavController

import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel
import com.dravilor.mobile.ext.toPaymentParam
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

import kotlinx.coroutines.flow.collectLatest

/**
 * Subscriber for event of successfully received account model according card pan from [P2l] transfer.
 * If event signalled, user will navigate to [Payment transfer screen][Screen.PaymentScreen].
 *
 * @param navController app composable navigation controller.
 */
suspend fun P2lViewModel.navigateToPaymentOnAccountSuccess(
    navController: NavController,
) {
    onAccountSuccess.collectLatest { data: AccountDataModel ->

        navController.currentBackStackEntry?.savedStateHandle?.set(
            key = Screen.PaymentScreen.key,
            value = data.data.toPaymentParam()
        )

        // Runs after the parameter is stored on the current entry, which then sits below
        // PaymentScreen. If there is no current entry, nothing is stored, but navigation still
        // happens.
        navController.navigate(Screen.PaymentScreen)
    }
}
