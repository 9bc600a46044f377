/*
 * Builds the screen for opening or topping up a deposit. It takes a DepositIntentParam that the
 * previous back-stack entry left under Screen.DepositOpenScreen.key and hands it to
 * OpenDepositViewModel. It then draws card choice, amount entry and a submit button from the view
 * model's state flows, and user input goes back through setSelectedCard, setAmount and
 * preTransferDeposit. When the view model emits on onProcessSuccess, the screen opens the
 * confirmation screen, and one-shot errors in UiState go to the hosting activity.
 */
package com.dravilor.mobile.screen.deposit.open

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType
import com.dravilor.mobile.screen.deposit.deposits.components.DepositsActionBar
import com.dravilor.mobile.screen.deposit.model.DepositIntentParam
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.payment.items.AmountItem
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.cards.IpakComposeCardChooseDialog
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun OpenDepositScreen(
    navController: NavController,
    factory: ViewModelProvider.Factory?,
    model: OpenDepositViewModel = viewModel(factory = factory)
) {
    val uiState: UiState by model.viewState.collectAsState()
    val amount: String? by model.amount.collectAsState()
    val selectedCard: IpakMiniCardParams? by model.selectedCard.collectAsState()
    val isCardValid: Boolean by model.isCardValid.collectAsState()
    val isValidAmount: Boolean by model.isValidAmount.collectAsState()
    val isMaxAmount: Boolean by model.isMaxAmount.collectAsState()
    val globalDepositModel by model.depositItem.collectAsState()
    // The host must be an MvvmActivity, because the cast throws otherwise; its finish and
    // handleError are used below.
    val mActivity = LocalContext.current as MvvmActivity
    val lifecycleOwner = LocalLifecycleOwner.current
    val focusManager = LocalFocusManager.current
    // The caller has to store the parameter on its own entry before it navigates here, since the
    // lookup runs on every recomposition.
    val deposit = navController.previousBackStackEntry?.savedStateHandle?.get<DepositIntentParam>(
        Screen.DepositOpenScreen.key
    )
    // A constant key makes this run once each time the screen enters composition; without a
    // parameter the whole activity is closed, so no empty form is shown.
    LaunchedEffect(key1 = true) {
        if (deposit != null) {
            model.saveDeposit(deposit)
        } else {
            mActivity.finish()
        }
    }

    LaunchedEffect(key1 = true) {
        // Collection is cancelled when the lifecycle drops below STARTED and restarts on return,
        // so no navigation is attempted while the screen is in the background.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                model.onProcessSuccess.collectLatest { param ->
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        Screen.DepositConfirmationScreen.key,
                        param
                    )
                    // The param must be set before navigate: after navigation this entry becomes
                    // the previous entry, which is where the confirmation screen can read it, as
                    // this screen does at the top.
                    navController.navigate(Screen.DepositConfirmationScreen)
                }
            }
        }
    }

    // Consuming through setUiStateConsumed clears the event, so each error reaches handleError
    // once instead of on every recomposition.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = model::setUiStateConsumed,
        action = { throwable ->
            if (throwable != null) {
                mActivity.handleError(throwable)
            }
        }
    )
    // The ime padding lifts the content above the keyboard, so the bottom button stays reachable
    // while the amount is typed.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .statusBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DepositsActionBar(
            title = stringResource(
                id = if (globalDepositModel?.depositType == DepositComposeActionType.OPEN) {
                    R.string.deposit_open
                } else {
                    R.string.fill_deposit
                }
            )
        )
        // A null amount is passed as an empty string, both here and to AmountItem.
        IpakComposeCardChooseDialog(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(
                    top = 6.dp,
                    bottom = 30.dp
                ),
            cards = listOf(
                UserCardVendor.UZCARD,
                UserCardVendor.HUMO,
                UserCardVendor.VISA_SUM
            ),
            cardSelectCallback = { model.setSelectedCard(it) },
            factory = factory,
            amount = amount ?: ""
        )
        AmountItem(
            amount = amount ?: "",
            modifier = Modifier.padding(horizontal = 20.dp),
            enabled = true,
            onTextEntered = { model.setAmount(it) },
            amounts = globalDepositModel?.amounts ?: emptyList(),
            onMagnetClick = if (selectedCard != null && !isMaxAmount) {
                model.onMagnetClick
            } else {
                null
            }
        )
        // The weighted spacer takes the free height, which pins the button to the bottom of the
        // column.
        Spacer(modifier = Modifier.weight(1f))
        // The button is enabled only when both the card and the amount are valid; its click clears
        // focus before it calls preTransferDeposit.
        IpakGreenButton(
            modifier = Modifier.padding(horizontal = 18.dp),
            text = stringResource(
                id = if (globalDepositModel?.depositType == DepositComposeActionType.OPEN) {
                    R.string.open_deposit
                } else {
                    R.string.deposit_fill_action
                }
            ),
            enabled = isCardValid && isValidAmount,
            onClick = {
                focusManager.clearFocus()
                model.preTransferDeposit()
            }
        )
    }
    // The loading view is added after the column, so the form stays composed while it shows.
    if (uiState.isLoading) {
        LoadingView()
    }
}
