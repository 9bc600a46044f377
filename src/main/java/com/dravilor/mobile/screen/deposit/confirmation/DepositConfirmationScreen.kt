/*
 * Shows a deposit confirmation page built from DepositConfirmationParams left in the previous back
 * stack entry's saved state, and hands them to the view model once. Two flows from the view model
 * drive navigation: a pre-confirmation result either triggers performAction directly or routes to
 * the OTP screen, and a confirmation result opens the success screen. Errors arrive as a one-shot
 * event in the view state, are passed to the hosting activity, then marked consumed. The layout
 * lists every data entry but the last as details, shows the last as the amount to pay, and blocks
 * the confirm button while loading.
 */
package com.dravilor.mobile.screen.deposit.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import com.dravilor.mobile.screen.deposit.confirmation.model.DepositConfirmationParams
import com.dravilor.mobile.screen.deposit.confirmation.viewModel.DepositConfirmationScreenViewModel
import com.dravilor.mobile.screen.deposit.deposits.components.DepositsActionBar
import com.dravilor.mobile.screen.deposit.otp.DepositOTPScreenParams
import com.dravilor.mobile.screen.deposit.success.SuccessScreenParam
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.addService.item.DetailDialogItem
import com.dravilor.mobile.screen.myhome.addService.item.DetailAmountDialogItem
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.payment.items.CommonImageTitleItem
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

import de.belraria.composestateevents.EventEffect

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Composable
fun DepositConfirmationScreen(
    navController: NavController,
    factory: ViewModelProvider.Factory?,
    model: DepositConfirmationScreenViewModel = viewModel(factory = factory)
) {

    val navBackStackEntry = navController.previousBackStackEntry
    // Params are read from the entry below this one, so the previous screen must set them under
    // this key before navigating here; if absent, params is null and the detail list is skipped.
    val params = navBackStackEntry?.savedStateHandle?.get<DepositConfirmationParams>(Screen.DepositConfirmationScreen.key)
    // The cast requires the screen to be hosted in an MvvmActivity; any other context throws
    // ClassCastException.
    val activity = LocalContext.current as MvvmActivity
    val uiState by model.viewState.collectAsState()
    val transferIconUrl = model.transferIconUrlState.collectAsState().value ?: ""
    val transferTitle = model.transferTitleState.collectAsState().value ?: ""

    // A constant key runs this once when the screen enters composition, not on each recomposition.
    LaunchedEffect(key1 = true) {
        params?.let { model.setDeposit(it) }
    }

    LaunchedEffect(Unit) {
        launch {
            // filterNotNull ignores an empty initial value, and collectLatest cancels any
            // still-running handling when a newer result arrives.
            model.onPreConfirmationSuccess.filterNotNull().collectLatest {
                // A non-blank code lets the confirmation go ahead without the OTP step.
                if (it.code.isNotBlank()) {
                    model.performAction()
                } else {
                    // The result is stored on the current entry so the OTP screen can find it as
                    // its previous entry, the same way this screen reads its own params.
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        Screen.DepositOTPScreen.key,
                        DepositOTPScreenParams(
                            sendTo = it.sendTo,
                            depositConfirmationParams = it
                        )
                    )
                    navController.navigate(Screen.DepositOTPScreen)
                }
            }
        }

        launch {
            // Null results are not filtered here, so a null value still navigates, with an empty
            // detail list and blank header.
            model.onConfirmationSuccess.collectLatest {
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    Screen.SuccessScreen.key,
                    SuccessScreenParam(
                        data = it?.data ?: listOf(),
                        headerTitle = it?.headerTitle ?: "",
                        headerIcon = it?.headerIcon ?: "",
                    )
                )
                navController.navigate(Screen.SuccessScreen)
            }

        }
    }

    // The action runs only when the event fires, and onConsumed resets it so the same error is not
    // shown again after recomposition.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = { model.setUiStateConsumed() },
        action = remember(activity) {
            { throwable ->
                if (throwable != null) {
                    activity.handleError(throwable)
                }
            }
        },
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding(),
    ) {
        DepositsActionBar(stringResource(R.string.confirmation))
        CommonImageTitleItem(
            modifier = Modifier.padding(start = 18.dp, end = 18.dp, bottom = 10.dp),
            iconUrl = transferIconUrl,
            title = transferTitle
        )
        // The last entry is shown separately as the amount to pay
        val list = params?.data?.subList(0, params.data.lastIndex)
        // isLast compares entries by equality, so any entry equal to the final one in the list
        // is also drawn as last.
        list?.map {
            // The entry id is used as the displayed title.
            val detail =
                IpakDetailModel(title = it.id, value = it.value, icon = it.icon)
            DetailDialogItem(
                modifier = Modifier.padding(horizontal = 18.dp),
                ipakDetail = detail,
                isLast = list.indexOfLast { item -> item == it } == list.lastIndex
            )
        }
        // Value and icon come from the final entry; both are null when params or its data is null.
        DetailAmountDialogItem(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp),
            ipakDetail = IpakDetail(
                title = stringResource(id = R.string.for_pay),
                value = params?.data?.lastOrNull()?.value,
                icon = params?.data?.lastOrNull()?.icon
            )
        )
        Spacer(Modifier.weight(1f))
        // Disabling while loading keeps performAction from being started again before the current
        // request finishes.
        IpakGreenButton(
            modifier = Modifier.padding(horizontal = 18.dp),
            text = stringResource(R.string.confirm),
            enabled = !uiState.isLoading,
            onClick = { model.performAction() }
        )
    }
    // Driven by the same isLoading flag that disables the confirm button.
    if (uiState.isLoading) {
        LoadingView()
    }
}
