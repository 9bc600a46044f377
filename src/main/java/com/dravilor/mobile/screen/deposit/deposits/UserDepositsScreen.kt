/*
 * Shows the user's deposits, lets them pick one, and offers actions on the one picked. The list
 * comes from the hosting activity's intent when it carries deposits; otherwise the view model
 * loads them using an id extra. The screen then follows the view model's flows for the list, the
 * selection, the close alert, loading and errors. Action buttons store a parameter object in the
 * current back stack entry's savedStateHandle under the target screen's key, then navigate.
 * Closing a deposit goes through a confirmation dialog, and the view model's flows then drive
 * navigation to the OTP or success screen.
 */
package com.dravilor.mobile.screen.deposit.deposits

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType
import com.dravilor.mobile.domain.usecase.deposit.model.DepositDataItemModel
import com.dravilor.mobile.screen.deposit.deposits.components.DepositsActionBar
import com.dravilor.mobile.screen.deposit.deposits.components.UserDepositsButtonComponent
import com.dravilor.mobile.screen.deposit.deposits.components.UserDepositsButtonParams
import com.dravilor.mobile.screen.deposit.deposits.components.UserDepositsList
import com.dravilor.mobile.screen.deposit.model.DepositIntentParam
import com.dravilor.mobile.screen.deposit.withdraw.model.DepositWithdrawParams
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog.ComposeDialogButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog.ComposeDialogButtonOrientation
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog.DialogState
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog.IpakBaseComposeDialog
import com.dravilor.mobile.screen.myhistory.statement.StatementActivity
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Builds the buttons on every recomposition from the current selectedDeposit, so which actions
 * appear and their row spans follow the selected item.
 */
@Suppress("UselessCallOnNotNull", "NestedLambdaShadowedImplicitParameter", "DuplicatedCode")
@Composable
fun UserDepositsScreen(
    navController: NavController,
    factory: ViewModelProvider.Factory? = null,
    model: UserDepositsViewModel = viewModel(factory = factory)
) {
    // The hosting context must be an MvvmActivity; any other context makes this cast throw a
    // ClassCastException.
    val activity = LocalContext.current as MvvmActivity
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // A missing extra gives null, and orEmpty turns that into an empty list, which sends the first
    // effect down the fetch branch.
    val deposits: List<DepositDataItemModel> =
        activity.intent.getParcelableArrayListExtra<DepositDataItemModel>("deposit").orEmpty()
    // Falls back to -1 when the activity was started without an id, and that value is still passed
    // to getUserDeposits.
    val depositId = activity.intent.getLongExtra("deposit_id", -1)

    val state by model.viewState.collectAsState()
    val userDeposits by model.userDeposits.collectAsState()
    val selectedDeposit by model.selectedDeposit.collectAsState()
    val showCloseAlert by model.showCloseDepositAlert.collectAsState()
    val selectedDepositIndex by model.selectedDepositId.collectAsState()

    // Keyed on a constant, so it runs once when the screen enters composition. Passed-in deposits
    // are used directly and the first is selected; otherwise the list is fetched.
    LaunchedEffect(true) {
       if (deposits.firstOrNull() != null) {
            model.setDeposits(deposits)
           model.setSelectedDeposit(deposits.first())
       } else {
           model.getUserDeposits(depositId)
       }
    }

    // A null list means nothing is loaded yet and is ignored; only a loaded but empty list closes
    // the activity.
    LaunchedEffect(key1 = userDeposits) {
        userDeposits?.let {
            if (it.isEmpty()) {
                activity.finish()
            }
        }
    }

    // If withdrawal is also offered, refill takes one of the two columns and shares the row with
    // the withdrawal button. Otherwise it spans both columns: refill true and withdrawal false
    // gives span 2.
    val fillButton = UserDepositsButtonParams(
        text = R.string.fill,
        icon = R.drawable.ic_refil_new,
        spanCount = if (selectedDeposit?.withdrawal.orFalse()) 1 else 2,
        onClick = {
            navController.currentBackStackEntry?.savedStateHandle?.set(
                key = Screen.DepositOpenScreen.key,
                value = DepositIntentParam(
                    id = selectedDeposit?.id.orZero(),
                    dep = selectedDeposit?.dep.orEmpty(),
                    branch = selectedDeposit?.branch.orEmpty(),
                    currency = selectedDeposit?.currency.orEmpty(),
                    amounts = selectedDeposit?.defaultAmount.orEmpty(),
                    depositType = DepositComposeActionType.REFILL
                )
            )
            navController.navigate(Screen.DepositOpenScreen)
        }
    )

    // Mirrors the refill button: span 1 only when refill is also offered, so the two share a row.
    // The balance passed on is the deposit's saldo, or zero when nothing is selected.
    val withdrawalBtn = UserDepositsButtonParams(
        text = R.string.withdraw_partially,
        icon = R.drawable.withdraw_icon,
        spanCount = if (selectedDeposit?.refill.orFalse()) 1 else 2,
        onClick = {
            navController.currentBackStackEntry?.savedStateHandle?.set(
                key = Screen.DepositWithdrawScreen.key,
                value = DepositWithdrawParams(
                    id = selectedDeposit?.id.orZero(),
                    branch = selectedDeposit?.branch.orEmpty(),
                    balance = selectedDeposit?.saldo.orZero(),
                    currency = selectedDeposit?.currency.orEmpty(),
                    amounts = selectedDeposit?.defaultAmount.orEmpty()
                )
            )
            navController.navigate(Screen.DepositWithdrawScreen)
        }
    )

    // The details payload is fetched from the view model at click time, not when the button is
    // built.
    val detailsBtn = UserDepositsButtonParams(
        R.string.details,
        icon = R.drawable.ic_detail,
        onClick = {
            navController.currentBackStackEntry?.savedStateHandle?.set(
                key = Screen.DetailsScreen.key,
                value = model.getSelectedDepositDetails()
            )
            navController.navigate(Screen.DetailsScreen)
        }
    )

    // Opens a separate activity instead of a navigation destination, so nothing is written to the
    // savedStateHandle here.
    val historyBtn = UserDepositsButtonParams(
        R.string.history,
        icon = R.drawable.ic_authorization,
        onClick = {
            openStatement(selectedDeposit, activity)
        }
    )

    // Details and history are always present; refill and withdrawal are added only when the
    // selected deposit allows them. With reverseLayout on the grid, items are laid out from the
    // bottom, so the later entries sit higher on screen.
    val buttons: MutableList<UserDepositsButtonParams> = mutableListOf(
        detailsBtn,
        historyBtn
    ).apply {
        if (selectedDeposit?.refill.orFalse())
            add(fillButton)
        if (selectedDeposit?.withdrawal.orFalse())
            add(withdrawalBtn)
    }

    LaunchedEffect(key1 = true) {
        // Collection runs only while the lifecycle is at least STARTED, so no navigation is
        // attempted while the screen is stopped. It restarts when the screen starts again.
        lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            // Each flow gets its own coroutine, because collectLatest suspends indefinitely and
            // one collector would otherwise block the other.
            launch {
                model.onCloseSuccess.collectLatest {
                    // The result must be stored before navigate, so that the success screen can
                    // read it from the entry it was opened from.
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        key = Screen.DepositCloseSuccessScreen.key,
                        value = it
                    )
                    navController.navigate(Screen.DepositCloseSuccessScreen)
                }
            }

            launch {
                // A pre-close result means a one-time code is required; it is handed to the OTP
                // screen by the same savedStateHandle hand-off.
                model.preCloseDepositState.collectLatest {
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        key = Screen.DepositOTPScreen.key,
                        value = it
                    )
                    navController.navigate(Screen.DepositOTPScreen)
                }
            }
        }
    }

    // Runs the action once for each triggered error event, then marks it consumed in the view
    // model so a recomposition does not show it again. A null payload is consumed without any
    // handling.
    EventEffect(
        event = state.processErrorEvent,
        onConsumed = { model.setUiStateConsumed() },
        action = {
            if (it != null) activity.handleError(it)
        }
    )

    // Dismissing the dialog and pressing back both just hide it. Confirming calls onCloseDeposit,
    // and its outcome comes back through the two collectors above.
    if (showCloseAlert) {
        IpakBaseComposeDialog(
            dialogState = DialogState.CustomDialog(
                myTitle = "",
                mySubtitle = stringResource(R.string.do_you_really_want_to_close_deposit),
                myButtons = listOf(
                    ComposeDialogButton(
                        title = stringResource(R.string.back),
                        textColor = R.color.textColorBlackWhite,
                        backgroundColor = R.color.viewBackground,
                        onClick = model::hideDialog
                    ),
                    ComposeDialogButton(
                        title = stringResource(R.string.yes),
                        textColor = R.color.white,
                        backgroundColor = R.color.in_reject,
                        onClick = model::onCloseDeposit
                    )
                ),
                myButtonOrientation = ComposeDialogButtonOrientation.HORIZONTAL
            ),
            onDismiss = model::hideDialog
        )
    }

    // Inset paddings keep the content clear of the keyboard, the status bar and the navigation
    // bar.
    Column(
        modifier = Modifier
            .imePadding()
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {

        // The action bar's trailing action opens the deposit products screen.
        DepositsActionBar(title = stringResource(R.string.deposits)) {
            navController.navigate(Screen.DepositProductsScreen)
        }

        // The selection index defaults to 0 while the view model has not set one yet.
        UserDepositsList(
            userDeposits.orEmpty(),
            selectedDepositIndex.orZero(),
            model::setSelectedDeposit,
            itemContent = depositPagerItem
        )

        LazyVerticalGrid(
            columns = GridCells.Fixed(count = 2),
            contentPadding = PaddingValues(horizontal = 18.dp, vertical = 20.dp),
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Each button's spanCount sets how many of the two columns it fills: 1 shares a row, 2
            // takes it whole.
            items(
                items = buttons,
                span = { GridItemSpan(currentLineSpan = it.spanCount) }
            ) {
                UserDepositsButtonComponent(button = it)
            }
        }

        // The weighted spacer takes the leftover height, pushing the close button to the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(weight = 1f))

        // The check is against true, so a null selection still shows the close button; only a
        // deposit marked external hides it.
        if (selectedDeposit?.isExternal != true) {
            IpakComposeText(
                text = stringResource(R.string.close_deposit),
                modifier = Modifier
                    .padding(horizontal = 18.dp, vertical = 10.dp)
                    .fillMaxWidth()
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .background(
                        color = colorResource(id = R.color.viewBackground),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .clickable(onClick = model::showDialog)
                    .padding(horizontal = 10.dp, vertical = 15.dp),
                color = colorResource(id = R.color.in_reject),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        }
    }

    // Drawn after the column, so the loading view appears on top of the screen content while a
    // request is running.
    if (state.isLoading) LoadingView()
}

/**
 * Does nothing when no deposit is selected. Otherwise it starts StatementActivity with the deposit
 * id as a string, the customer id and the branch name.
 */
private fun openStatement(model: DepositDataItemModel?, activity: MvvmActivity) {
    model?.let {
        val intent = Intent(activity, StatementActivity::class.java)
        intent.setArguments(
            "deposit" to it.id.toString(),
            "customer_item" to it.customerId,
            "deposit_branch" to it.branchName,
        )
        activity.startActivity(intent)
    }
}
