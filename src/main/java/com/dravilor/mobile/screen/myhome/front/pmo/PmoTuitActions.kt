/*
 * Launches four coroutines in the caller's scope that wire the view model to navigation. Two
 * collectors react to success events by popping the back stack, one seeds the view model from a
 * supplier or from screen arguments, and one stores a payment parameter on the current back stack
 * entry before opening the payment screen.
 */
package com.dravilor.mobile.screen.myhome.front.pmo

import androidx.navigation.NavController
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.ext.toPaymentParam
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CoroutineScope.launchPmoTuitActions(
    viewModel: PMOTuitViewModel,
    onPopUpToMyHomeScreen: () -> Unit,
    navController: NavController,
    supplier: SupplierModel?,
    actionType: SuppliersActionType,
    argsFromBackStackEntry: PmoScreenArgs?,
    args: PmoScreenArgs
) {
    launch {
        // Only a successful edit emits true; null or false emissions leave the screen open.
        viewModel.processSuccessEditEvent.collectLatest { if (it == true) onPopUpToMyHomeScreen() }
    }

    launch {
        viewModel.processSuccessEvent.collectLatest { isCompleted ->
            if (isCompleted == true)
                // Inclusive pop, so the category screen itself is removed along with everything
                // above it.
                navController.popBackStack(Screen.MyHomeCategory,true)
        }
    }

    launch {
        if (supplier != null) {
            viewModel.setSupplier(supplier, actionType)
        } else {
            // Arguments from the back stack entry take precedence over the default arguments.
            viewModel.setArgs(argsFromBackStackEntry ?: args, actionType)
        }
    }

    launch {
        viewModel.onAccountSuccess.collectLatest { amountItem ->
            navController.currentBackStackEntry?.savedStateHandle?.set(
                Screen.PaymentScreen.key,
                amountItem.data
                    .toPaymentParam(argsFromBackStackEntry?.isDeletable.orFalse())
                    .copy(id = argsFromBackStackEntry?.accountId.orEmpty())
            )

            // The parameter is written before navigating; without back stack arguments the id is
            // empty and deletability is false.
            navController.navigate(Screen.PaymentScreen)
        }
    }
}
