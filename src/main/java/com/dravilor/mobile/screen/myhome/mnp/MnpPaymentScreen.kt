/*
 * Shows a payment screen for a phone number, built from several state flows of
 * MnpPaymentViewModel: a supplier card, a pinned phone header, an optional history list and an
 * action button. One-shot events from the view model show errors or navigate. Account added pops
 * back through MyHomeCategory, account edited calls onPopUpToMyHomeScreen, and payment parameters
 * open PaymentScreen. Each time the screen reaches STARTED, it sets the phone number and then
 * reloads history, in that order.
 */
package com.dravilor.mobile.screen.myhome.mnp

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.loading.LoadingView
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.mnp.model.EditMnpUiModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.theme.roboto
import de.belraria.composestateevents.EventEffect

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MnpPaymentScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    // The action type is handed over by the previous screen, payment by default
    model: MnpPaymentViewModel = viewModel<MnpPaymentViewModel>(factory = viewModelFactory).apply {
        // The default is evaluated on every call that omits model, so setActionTYpe runs on each
        // recomposition. It reads the key from the previous entry and falls back to MAKE_PAYMENT
        // when the key or the entry is absent. viewModel still returns the same instance each
        // time.
        setActionTYpe(
            navController.previousBackStackEntry?.savedStateHandle?.get("SUPPLIER_ACTION_TYPE")
                ?: SuppliersActionType.MAKE_PAYMENT
        )
    },
    requestId: Long,
    phoneNumber: String? = null,
    onPopUpToMyHomeScreen: () -> Unit,
) {
    val context = LocalContext.current
    // The safe cast gives null when the host is not an MvvmActivity. In that case errors are not
    // shown and the back icon does nothing.
    val mvvmActivity = context as? MvvmActivity
    val history by model.historyList.collectAsState()
    val phoneINfo by model.phoneNumber.collectAsState()
    val phoneloading by model.phoneLoading.collectAsState()
    val supplier by model.supplier.collectAsState()
    // Both the supplier item and the action button depend on this flag. While supplier is still
    // null, the button stays disabled.
    val isActionEnabled = supplier != null
    // This source is paired with indication = null on the back icon, so tapping it shows no
    // ripple.
    val activeReplication = remember { MutableInteractionSource() }
    val state by model.viewState.collectAsState()
    val toolbar by model.toolbarText.collectAsState()
    val buttonText by model.buttonText.collectAsState()
    val myHomeEditState by model.myViewState.collectAsState()

    // The edit model is stored under its class name on the previous entry and is null when no
    // model was stored there. Its accountId is passed with requestId when the action button is
    // tapped, so that call gets null in that case.
    val mnpModel =
        navController.previousBackStackEntry?.savedStateHandle?.get<EditMnpUiModel>(EditMnpUiModel::class.java.name)

    // EventEffect runs the action once per event and then calls onConsumed. This keeps the same
    // error or navigation from firing again on recomposition.
    EventEffect(
        event = state.processErrorEvent,
        onConsumed = model::setUiStateConsumed,
        action = {
            it?.let {
                mvvmActivity?.onError(it)
            }
        }
    )

    // popBackStack is called with inclusive = true, so MyHomeCategory is removed too. saveState is
    // false, so no state of the popped entries is kept.
    EventEffect(
        event = myHomeEditState.isAccountAdded,
        onConsumed = model::setStateConsumed,
        action = {
            navController.popBackStack(Screen.MyHomeCategory, true, false)
        }
    )

    EventEffect(
        event = myHomeEditState.isAccountEdited,
        onConsumed = model::setStateConsumed,
        action = {
            onPopUpToMyHomeScreen.invoke()
        }
    )

    // The arguments go on the current entry's savedStateHandle before navigating, so the
    // PaymentScreen entry finds them on its previous entry.
    EventEffect(
        event = myHomeEditState.paymentParam,
        onConsumed = model::setStateConsumed,
        action = {
            it?.let { paymentArgs ->
                navController.currentBackStackEntry?.savedStateHandle?.set(Screen.PaymentScreen.key, paymentArgs)
                navController.navigate(Screen.PaymentScreen)
            }
        }
    )

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Reload the screen data every time the screen is started again
    LaunchedEffect(Unit) {
        // repeatOnLifecycle restarts this block each time the lifecycle reaches STARTED and
        // cancels it on STOP. Coming back from PaymentScreen therefore reloads the data.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (phoneNumber ?: mnpModel?.phoneNumber)?.let {
                // The explicit phoneNumber argument wins over the edit model's number. If both are
                // null, setPhoneNumber is skipped but history is still requested.
                model.setPhoneNumber(it)
            }
            // History is requested after the phone number is set.
            model.getHistory()
        }
    }

    // While loading, the whole screen, toolbar included, is replaced by LoadingView.
    if(state.isLoading) {
        LoadingView()
    } else {
        /**
         *  first toolbar
         */
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.viewBackground))
                .statusBarsPadding()
                .imePadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .wrapContentHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back_18),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 22.dp)
                        .clickable(
                            interactionSource = activeReplication,
                            indication = null,
                            onClick = {
                                mvvmActivity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        ),
                    tint = colorResource(id = R.color.textColorBlackWhite)
                )
                IpakComposeText(
                    toolbar,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = roboto,
                    textAlign = TextAlign.Center
                )
            }
            // weight(1f) lets the list take the height left over, which keeps the action button
            // below it at the bottom of the column.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = rememberLazyListState()
            ) {
                item {
                    with(SupplierItemContent(supplier, isActionEnabled)) { SupplierItem() }
                }
                // The phone header stays pinned at the top while the history items scroll under
                // it.
                stickyHeader {
                    with(StickyHeaderContent(phoneINfo, phoneloading, model)) { StickyHeader(0) }
                }
                // The title and the rows are added only when history has entries. With an empty
                // list, only the supplier item and the header remain.
                if (history.isNotEmpty()) {
                    item {
                        MnpHistoryTitle()
                    }
                    // Each row builds a content object from the whole list and invokes it with the
                    // item scope and its index. For example, a history of size 3 gives indices 0,
                    // 1 and 2.
                    items(history.size) { index ->
                        MnpPaymentItemContent(history, model)(this, index)
                    }
                }
            }
            /**
             *  Payment Btn
             */
            IpakGreenButton(
                Modifier.padding(horizontal = 18.dp),
                text = buttonText,
                enabled = isActionEnabled,
                onClick = {
                    model.onActionButtonClick(requestId, mnpModel?.accountId)
                }
            )
        }
    }
}

// Title over the recent payments list
@Composable
private fun MnpHistoryTitle() {
    // The history heading uses a smaller grey 14 sp text with a start inset of 18 dp, which
    // matches the button's horizontal padding.
    IpakComposeText(
        text = stringResource(id = R.string.history),
        modifier = Modifier.padding(start = 18.dp, top = 10.dp, bottom = 5.dp),
        color = colorResource(id = R.color.textColorBlack66Grey),
        fontSize = 14.sp
    )
}
