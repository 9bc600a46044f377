/*
 * Each call launches one coroutine in the caller's scope that collects a PaymentScreenViewModel
 * flow until that scope ends, and turns its values into navigation, sheet visibility or a pop back
 * home.
 */
package com.dravilor.mobile.screen.myhome.payment

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeProcessSuccess(
    viewModel: PaymentScreenViewModel,
    navController: NavController
) {
    // Every call starts another collector, so calling twice would handle each event twice.
    launch {
        viewModel.onProcessSuccess.collectLatest {
            navigateToConfirmation(navController = navController, confirmationUiModel = it)
        }
    }
}

internal fun CoroutineScope.observeShowDetails(
    viewModel: PaymentScreenViewModel,
    showSheetDetails: MutableState<Boolean>
) {
    launch {
        viewModel.onShowDetails.collectLatest {
            showSheetDetails.value = it
        }
    }
}

internal fun CoroutineScope.observeDeleteSuccess(
    viewModel: PaymentScreenViewModel,
    onPopUpToMyHomeScreen: () -> Unit
) {
    launch {
        // The emitted value is ignored, so any emission pops back.
        viewModel.onDeleteSuccess.collectLatest {
            onPopUpToMyHomeScreen()
        }
    }
}
