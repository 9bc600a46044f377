/*
 * Shows the accounts chosen for a combined payment so the user can confirm them, swipe entries
 * away, pick a card and then go on to pay. The account list comes from the saved state of the
 * previous back stack entry and is handed to the view model. The screen then draws from the view
 * model's flows: the list, the total amount, the selected card, a validity flag, and the loading
 * and error state. On pay, each account becomes a transfer parameter object. That list is stored
 * in the current entry's saved state under the payment screen key before navigating, so the
 * payment screen can read it from its previous entry.
 */
package com.dravilor.mobile.screen.myhome.payAll.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseParams
import com.dravilor.mobile.ext.toAllAccountParam
import com.dravilor.mobile.ext.toPaymentParam
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.payAll.confirmation.items.SwipeableAllPayConfirmationItem
import com.dravilor.mobile.screen.myhome.payAll.items.AllPayButton
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.util.ResUtil
import de.belraria.composestateevents.EventEffect
import kotlin.math.roundToLong

@Composable
fun PayAllConfirmationScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    resUtil: ResUtil,
    viewModel: PayAllConfirmationScreenViewModel = viewModel(factory = viewModelFactory),
) {
    val scrollState = rememberLazyListState()
    // The previous entry is the screen that navigated here. paymentList is null when there is no
    // such entry or nothing was stored under the key.
    val backStackEntry = navController.previousBackStackEntry
    val paymentList =
        backStackEntry?.savedStateHandle?.get<List<MyHomeAccountModel>>(Screen.PayAllConfirmationScreen.key)

    // Keyed on paymentList, so savePaymentData runs again only when the received list changes, not
    // on every recomposition.
    LaunchedEffect(paymentList) {
        viewModel.savePaymentData(paymentList)
    }

    // Throws ClassCastException if the hosting context is not an MvvmActivity.
    val activity = LocalContext.current as MvvmActivity
    val viewState by viewModel.viewState.collectAsState()
    // A null list becomes empty, which renders no rows. Because all() is true on an empty list,
    // the wallet balance is then shown.
    val list = viewModel.myHomeModel.collectAsState().value ?: emptyList()
    val amount = viewModel.amount.collectAsState().value
    val selectedUzCard = viewModel.selectedUzCard.collectAsState().value
    val isValid = viewModel.isValid.collectAsState().value
    // Wallet balance is offered only when every payment is of type P2L or PMO
    val showWalletBalance = list.all { it.type == PaymentType.P2L || it.type == PaymentType.PMO }

    // The handler runs when an error event is set, and onConsumed clears it so the same error is
    // handled only once. A null throwable is ignored.
    EventEffect(
        event = viewState.processErrorEvent,
        onConsumed = viewModel::setUiStateConsumed
    ) {
        it?.let { throwable ->
            activity.handleError(throwable)
        }
    }

    // While loading, only the loading view is composed and the list and button are left out.
    if (viewState.isLoading) {
        LoadingView()
    } else {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .imePadding()
                .navigationBarsPadding()
                .background(colorResource(R.color.viewBackground))
        ) {
            val (title, items, button) = createRefs()

            ActionBar(
                text = stringResource(id = R.string.zk_confirmation),
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )

            // Fills the space from the action bar down to the parent bottom. The 240dp bottom
            // padding lets the last rows scroll clear of the button, which overlaps the lower part
            // of the list.
            LazyColumn(
                modifier = Modifier.constrainAs(items) {
                    top.linkTo(title.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                },
                contentPadding = PaddingValues(bottom = 240.dp),
                state = scrollState
            ) {
                // Rows are built by index. For example, with 3 items only index 2 gets isLast =
                // true.
                items(list.size.orZero()) { item ->
                    SwipeableAllPayConfirmationItem(
                        params = list[item].toAllAccountParam(resUtil),
                        isLast = (list.size.orZero() - 1) == item,
                        onDeleteClick = { viewModel.onDeletePayment(it) }
                    )
                }
            }

            // Pinned 16dp above the bottom edge, on top of the list.
            AllPayButton(
                modifier = Modifier.constrainAs(button) {
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                amount = amount,
                viewModelFactory = viewModelFactory,
                isEnabled = isValid,
                showCard = true,
                onClick = {
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        key = Screen.PerformPaymentScreen.key,
                        value = list.map {
                            // cardId is the account number for a wallet and the id as text
                            // otherwise, so no selected card gives "null". The amount becomes
                            // minor units: "150.5" gives 15050, and a missing or unparseable
                            // amount gives "0". The last two positional arguments are passed as an
                            // empty string and null.
                            TransferAccountPaymentUseCaseParams(
                                cardId = if (selectedUzCard?.isWallet == true) selectedUzCard.accountNumber
                                else selectedUzCard?.id.toString(),
                                amount = it.amount?.toDoubleOrNull().orZero().times(100).roundToLong().toString(),
                                data = it.toPaymentParam(),
                                "",
                                null,
                            )
                        }
                    )
                    navController.navigate(Screen.PerformPaymentScreen)
                },
                onCardSelected = { viewModel.setSelectedCard(it) },
                showWallet = showWalletBalance
            )
        }
    }
}
