/*
 * Shows a cashback withdrawal form and forwards its outcome to the caller. The screen reads its
 * parameters from the saved state of the previous back stack entry and keeps the typed amount in
 * local state. It compares that amount against the minimum withdrawal to enable the button, and
 * the click hands the card id and amount to the view model. The view model's loading flag drives
 * the button spinner, and its one-off events are routed to the error or success callbacks.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.cardList.shared.ToolbarComponent
import com.dravilor.mobile.domain.extension.formatAmountWithThousandsSeparator
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.IpakComposeLoadingButton
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav.model.CashbackEvents
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.toUiModel
import com.dravilor.mobile.i_credit_card.domain.model.WithdrawDataModel
import com.dravilor.uikit.composables.IpakComposeAmountInput
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme
import kotlin.math.roundToLong

@Composable
fun CashbackWithdrawScreen(
    viewModelFactory: ViewModelProvider.Factory,
    navController: NavController,
    model: CashbackWithdrawViewModel = viewModel(factory = viewModelFactory),
    onHandleError: (Throwable) -> Unit,
    onSuccessScreen: (WithdrawDataModel) -> Unit
) {

    // Collecting the state makes the screen recompose whenever the view model's loading flag
    // changes, so the button spinner follows the request.
    val feeLoading = model.fullScreenLoading.collectAsState().value

    // Each event from the view model's queue is dispatched once: errors go to onHandleError and a
    // successful withdrawal passes its data to onSuccessScreen.
    model.eventsQueue.collectWithLifecycle(LocalLifecycleOwner.current) {
        when (it) {
            is CashbackEvents.OnHandleError -> {
                onHandleError(it.error)
            }

            is CashbackEvents.OnSuccessEvent -> {
                onSuccessScreen(it.data)
            }
        }
    }

    // Holds the raw input string. It is remembered across recompositions and starts empty.
    val text = remember { mutableStateOf("") }
    // Read only once, under the CashbackWithdrawScreenParam key. The result is null when there is
    // no previous entry or nothing was stored, so every later read uses safe calls.
    val params = remember {
        navController.previousBackStackEntry?.savedStateHandle?.get<CashbackWithdrawScreenParams>(
            CashbackWithdrawScreenParam
        )
    }

    val minimalAmountInt = params?.cashbackModel?.withdrawalOptions?.minimalAmount

    // With a minimum of 0 any non-empty input enables the button. Otherwise, for a minimum of 500,
    // input "5" gives 5.0 * 100 = 500 and is enabled, while "4.99" gives 499 and is not. Rounding
    // rather than truncating keeps values like 0.29 * 100 = 28.999… from landing one unit short.
    val enabled = if (minimalAmountInt == 0L) {
        text.value.isNotEmpty()
    } else {
        // The entered amount is compared in minor units (x100)
        ((text.value.toDoubleOrNull().orZero() * 100).roundToLong() >= minimalAmountInt.orZero())
    }

    // Without a minimum a generic prompt is shown; otherwise the prompt includes the formatted
    // minimum and the balance currency.
    val hint = if (minimalAmountInt == 0L) {
        stringResource(id = R.string.enter_amount)
    } else {
        val minimalAmount = params?.cashbackModel?.withdrawalOptions?.minimalAmount?.let {
            it.formatAmountWithThousandsSeparator()
        }
        val currencyName = params?.cashbackModel?.balance?.currency.orEmpty()
        stringResource(
            id = R.string.enter_amount_min,
            minimalAmount.toString(),
            currencyName
        )
    }

    IpakAppTheme {
        // imePadding lifts the content above the keyboard so the button stays reachable while
        // typing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .navigationBarsPadding()
                .background(colorResource(id = com.dravilor.uikit.R.color.light100)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ToolbarComponent(
                text = stringResource(id = R.string.cashback),
                modifier = Modifier.statusBarsPadding(),
                onBackClick = { navController.popBackStack() })

            // weight(1f) gives the list the remaining height, which pins the withdraw button to
            // the bottom of the column.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(30.dp)
            ) {
                item {
                    val balance = params?.cashbackModel?.balance?.toUiModel().orEmpty()
                    val pan = params?.pan.orEmpty()
                    // Shows the balance and card number, each falling back to empty when
                    // parameters are missing.
                    CashbackWithdrawItem(balance, pan)
                }
                item {
                    // Every keystroke updates text, which recomputes enabled on the next
                    // recomposition.
                    IpakComposeAmountInput(
                        modifier = Modifier.padding(horizontal = 18.dp),
                        onValueChanged = {
                            text.value = it
                        },
                        value = text.value,
                        header = stringResource(id = R.string.cashback_how_much_to_withdraw),
                        hint = hint,
                        trailingIcon = {
                            IpakText(
                                text = params?.cashbackModel?.balance?.currency.orEmpty(),
                                modifier = Modifier.padding(end = 18.dp),
                                style = IpakAppTheme.typography.bodySmallBold
                            )
                        }
                    )
                }
            }

            // The amount is sent as the parsed decimal value in major units, not the x100 value
            // used for the enable check.
            IpakComposeLoadingButton(
                modifier = Modifier.padding(18.dp),
                text = stringResource(id = R.string.withdraw_btn_text),
                isActive = enabled,
                isLoading = feeLoading,
                onClick = {
                    model.withdrawCashback(
                        params?.cardId.toString(),
                        text.value.toDoubleOrNull().orZero()
                    )
                }
            )
        }
    }
}

const val CashbackWithdrawScreenRoute = "CashbackWithdrawScreen"
/**
 * Callers must store the parameters under this same key in the saved state handle of the entry
 * they navigate from.
 */
const val CashbackWithdrawScreenParam = "CashbackWithdrawScreenParams"
