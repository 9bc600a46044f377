/*
 * Shows the partial-withdrawal screen for a deposit. It reads DepositWithdrawParams from the saved
 * state of the previous back-stack entry and passes them to DepositWithdrawScreenViewModel. It
 * then draws the balance card and the amount input from the view model's StateFlows. The button
 * calls performAction. Each onProcessSuccess emission is stored in the current entry's saved state
 * before navigating to the confirmation screen. Error events are routed to the hosting activity's
 * handleError.
 */
package com.dravilor.mobile.screen.deposit.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.deposit.deposits.components.DepositsActionBar
import com.dravilor.mobile.screen.deposit.withdraw.model.DepositWithdrawParams
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.extensions.space
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.payment.items.AmountItem
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.util.TextUtil

import de.belraria.composestateevents.EventEffect

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Composable
fun DepositWithdrawScreen(
    navController: NavController,
    factory: ViewModelProvider.Factory?,
    model: DepositWithdrawScreenViewModel = viewModel(factory = factory)
) {
    // The cast throws ClassCastException if this screen is hosted by anything other than an
    // MvvmActivity, so the host must be one.
    val activity: MvvmActivity = LocalContext.current as MvvmActivity
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    val focusManager = LocalFocusManager.current

    // The navigating screen must put the params under Screen.DepositWithdrawScreen.key on its own
    // entry before navigating here. That same handoff is used below for the confirmation screen.
    val params = navController.previousBackStackEntry
        ?.savedStateHandle
        ?.get<DepositWithdrawParams>(Screen.DepositWithdrawScreen.key)

    // Each collectAsState read subscribes this composable to the flow, so any new value triggers a
    // recomposition with fresh values.
    val uiState = model.viewState.collectAsState().value
    val depositInfo = model.depositItem.collectAsState().value
    val amount = model.amount.collectAsState().value
    val isMaxAmount = model.isMaxAmount.collectAsState().value
    val validAmount : Boolean = model.validAmount.collectAsState().value

    // The constant key makes this effect run once when the screen enters composition, not on every
    // recomposition. Without params, the whole activity is finished rather than just popping this
    // destination.
    LaunchedEffect(true) {
        if (params != null) {
            model.saveDeposit(params)
        } else {
            activity.finish()
        }
    }

    LaunchedEffect(true) {
        // Collection runs only while the lifecycle is at least STARTED and restarts after each
        // stop. A success is therefore not handled while the screen is in the background.
        // collectLatest cancels an unfinished handler if a newer value arrives.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                model.onProcessSuccess.collectLatest { depositConfirmationParams ->
                    navController.currentBackStackEntry?.savedStateHandle?.set(key = Screen.DepositConfirmationScreen.key, value = depositConfirmationParams)
                    navController.navigate(Screen.DepositConfirmationScreen)
                }
            }
        }
    }

    // The error event lives in uiState. Passing model::setUiStateConsumed lets the view model mark
    // it handled, so a recomposition does not show the same error again. A null payload is
    // ignored.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = model::setUiStateConsumed
    ) {
        it?.let(activity::handleError)
    }

    // The IME, status-bar and navigation-bar paddings keep the content and the bottom button clear
    // of the keyboard and system bars.
    Column (
        modifier = Modifier
            .imePadding()
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        DepositsActionBar(title = stringResource(id = R.string.withdraw_partially))

        // weight(1f) gives the list all height left after the action bar and button, which keeps
        // the button pinned below the scrolling content.
        LazyColumn(
            modifier = Modifier
                .weight(1f),
            contentPadding = PaddingValues(vertical = 20.dp, horizontal = 0.dp),
            verticalArrangement = Arrangement.spacedBy(30.dp)
        ) {
            item {
                WithdrawInfoComponent(
                    balance = depositInfo?.balance.orZero(),
                    currency = depositInfo?.currency.orEmpty()
                )
            }

            item {
                AmountItem(
                    amount = amount.orEmpty(),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    enabled = true,
                    amounts = depositInfo?.amounts.orEmpty(),
                    onMagnetClick = if (isMaxAmount) null else model::onMagnetClick,
                    onTextEntered = model::onAmountEntered,
                )
            }
        }

        IpakGreenButton(
            modifier = Modifier.padding(horizontal = 18.dp),
            text = stringResource(id = R.string.withdraw_typed_amount),
            enabled = validAmount,
            onClick = {
                focusManager.clearFocus()
                model.performAction()
            }
        )
    }

    // LoadingView is emitted after the Column as a sibling in the caller's layout, only while
    // uiState.isLoading is true.
    if (uiState.isLoading) {
        LoadingView()
    }
}

/**
 * Draws a rounded card with a label, the balance and currency, and an info row. balance is a Long
 * formatted by TextUtil().tiyinToSum and then combined with currency through the space extension.
 */
@Composable
fun WithdrawInfoComponent(
    balance: Long,
    currency: String
) {
    // Modifier order matters here. The first padding is an outer 20dp margin. The background is
    // drawn inside that margin. The last padding insets the text 20dp horizontally and 18dp
    // vertically within the background.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.viewBackground2),
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 20.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IpakComposeText(
            text = stringResource(id = R.string.deposit_amount),
            fontSize = 14.sp,
            color = colorResource(id = R.color.textColorBlack66Grey)
        )
        IpakComposeText(
            modifier = Modifier.padding(top = 6.dp, bottom = 20.dp),
            text = TextUtil().tiyinToSum(balance, true).space(currency),
            fontSize = 18.sp,
            fontWeight = FontWeight.W700,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the text take the row width left after the 40dp icon and the 10dp
            // spacing, so long text wraps instead of pushing the icon out.
            IpakComposeText(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.withdraw_info),
                fontSize = 14.sp,
            )
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        color = colorResource(id = R.color.viewBackground),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The 26dp icon sits centered on its own circle inside a 40dp circle, giving a
                // ring of viewBackground around info_icon_bg. ContentScale.Inside only scales the
                // drawable down, never up.
                Image(
                    painter = painterResource(id = R.drawable.info_without_background),
                    contentDescription = null,
                    modifier = Modifier
                        .size(26.dp)
                        .background(
                            color = colorResource(id = R.color.info_icon_bg),
                            shape = CircleShape
                        ),
                    contentScale = ContentScale.Inside,
                )
            }
        }
    }
}

@Preview
@Composable
private fun WithdrawInfoComponentPrev() {
    // Renders the card with fixed sample values for the IDE preview.
    WithdrawInfoComponent(1000000L, "UZS")
}
