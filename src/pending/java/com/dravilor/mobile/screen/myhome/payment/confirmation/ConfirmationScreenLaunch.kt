/*
 * Launches a coroutine in the given scope that calls ConfirmationScreenAction with the view model,
 * nav controller and model. invoke returns as soon as the coroutine is launched, not when that
 * work finishes.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.navigation.NavController
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfirmationScreenLaunch(
    private val viewModel: ConfirmationScreenViewModel,
    private val navController: NavController,
    private val data: ConfirmationUiModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            ConfirmationScreenAction(viewModel, navController, data)
        }
    }

}
