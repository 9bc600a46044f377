/*
 * Builds the payment screen in Jetpack Compose on top of PaymentScreenViewModel, whose flows it
 * collects as state. One-shot navigation events are handled by writing arguments into the current
 * back stack entry's savedStateHandle and then navigating. Lifecycle-bound effects pass the model
 * to observers for process success, detail display and deletion. On first composition it loads
 * account data from one of three inputs, in priority order: a utility account, a history entry, or
 * prepayment details. The layout stacks an action bar, a scrolling content list and a payment
 * button, with a loading view while the state reports loading.
 */
package com.dravilor.mobile.screen.myhome.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierParameter
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCaseParams
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsInfoModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.mobile.screen.myhome.front.p2p.model.P2PEditUiModel
import com.dravilor.mobile.screen.myhome.mnp.model.EditMnpUiModel
import com.dravilor.mobile.screen.myhome.payment.dialog.PaymentDetailsDialog
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.util.ResUtil
import de.belraria.composestateevents.EventEffect

/**
 * The model defaults to viewModel(factory = factory), so it is scoped to the nearest
 * ViewModelStoreOwner. A null factory falls back to the default one. Only one of utilityAccount,
 * history and paymentAccount drives the initial load, checked in that order.
 */
@Composable
internal fun PaymentScreen(
    resUtil: ResUtil,
    navController: NavController,
    factory: ViewModelProvider.Factory?,
    model: PaymentScreenViewModel = viewModel(factory = factory),
    paymentAccount: GetPrepaymentDetailsInfoModel?,
    history: HistoryDataModel?,
    utilityAccount: PersonalAccountItemModel?,
    sourceId: Long,
    onPopUpToMyHomeScreen: () -> Unit,
) {
    val supplier by model.supplier.collectAsState()
    val communicationQueue = model.eventsQueue

    // Each branch stores its arguments before calling navigate. The writes must come first,
    // because after navigation the current entry is the destination rather than this screen. If
    // currentBackStackEntry is null the writes are skipped but navigate still runs.
    communicationQueue.collectWithLifecycle(lifecycleOwner = LocalLifecycleOwner.current) { event ->
        when (event) {
            is PaymentEvents.NavigateToMobilePaymentScreenEvent -> {
                // The plain string key "SUPPLIER_ACTION_TYPE" must match the key the destination
                // reads. The MNP, P2P and P2L branches all mark the flow as EDIT_ACCOUNT.
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "SUPPLIER_ACTION_TYPE",
                    SuppliersActionType.EDIT_ACCOUNT,
                )
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    EditMnpUiModel::class.java.name,
                    event.uiModel,
                )
                navController.navigate(Screen.MnpPaymentScreen)
            }
            is PaymentEvents.NavigateToP2pScreenEvent -> {
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    P2PEditUiModel::class.java.name,
                    event.uiModel,
                )
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "SUPPLIER_ACTION_TYPE",
                    SuppliersActionType.EDIT_ACCOUNT,
                )
                navController.navigate(Screen.P2PScreen(event.categoryId))
            }

            is PaymentEvents.NavigateToP2LScreenEvent -> {
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    LoanUiModel::class.java.name,
                    event.uiModel,
                )
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "SUPPLIER_ACTION_TYPE",
                    SuppliersActionType.EDIT_ACCOUNT,
                )
                navController.navigate(Screen.P2lScreen(event.supplierId))
            }

            is PaymentEvents.NavigateToPMOScreenEvent -> {
                // The PMO branch stores only its model under "PMO_SCREEN_ARGS" and sets no
                // supplier action type. The supplier id for the route comes from that same model.
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "PMO_SCREEN_ARGS",
                    event.uiModel,
                )
                navController.navigate(Screen.PmoTuitScreen(event.uiModel.supplierId))
            }
            is PaymentEvents.NavigateToEditAccountScreenEvent -> {
                // Only the account id is passed, under Screen.EditAccountScreen.key.
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    Screen.EditAccountScreen.key,
                    event.accountId,
                )
                navController.navigate(Screen.EditAccountScreen)
            }
        }
    }
    val amount by model.amount.collectAsState()
    val isValid by model.isValid.collectAsState()
    val selectedEarly by model.selectedEarly.collectAsState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val scrollState = rememberLazyListState()
    val showSheetDetails = remember { mutableStateOf(false) }
    val uiState by model.viewState.collectAsState()
    val personalAccountInfo by model.personalAccountInfoModel.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // This is read from the previous entry, under this screen's own key, on every recomposition.
    // In the fallback branch below it takes precedence over the paymentAccount parameter.
    val previousPayment =
        navController.previousBackStackEntry?.savedStateHandle?.get<GetPrepaymentDetailsInfoModel>(Screen.PaymentScreen.key)
    val selectedUzCard by model.selectedUzCard.collectAsState()

    // The cast throws ClassCastException if the hosting context is not an MvvmActivity.
    val mvvmActivity = LocalContext.current as MvvmActivity
    // PMO and P2P suppliers get the transfer label. Every other type, and a still-null supplier,
    // gets the go-to-payment label.
    val paymentButtonText = when (supplier?.type) {
        PaymentType.PMO, PaymentType.P2P -> stringResource(id = R.string.transfer3)
        else -> stringResource(id = R.string.go_to_payment)
    }
    // When processErrorEvent fires, the block runs and then setUiStateConsumed is called, so one
    // error is handled once. A null payload is ignored.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = model::setUiStateConsumed,
    ) {
        it?.let { error ->
            mvvmActivity.handleError(error)
        }
    }
    // All three effects are keyed on Unit, so each starts once when the screen enters composition.
    // repeatOnLifecycle cancels the observer when the lifecycle drops below STARTED and restarts
    // it on return.
    LaunchedEffect(key1 = Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeProcessSuccess(model, navController)
        }
    }
    LaunchedEffect(key1 = Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeShowDetails(model, showSheetDetails)
        }
    }
    LaunchedEffect(key1 = Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeDeleteSuccess(model, onPopUpToMyHomeScreen)
        }
    }
    // Load the account from the utility account, a history entry or the passed payment data
    LaunchedEffect(key1 = Unit) {
        // Supplier and menu ids are strings. A non-numeric value becomes null through toLongOrNull
        // and is then replaced by orDefault.
        if (utilityAccount != null) {
            with(utilityAccount) {
                model.getAccountGivenData(
                    supplierId = supplierId.toLongOrNull().orDefault(),
                    supplierMenuId = supplierMenuId.toLongOrNull().orDefault(),
                    supplierParameters = parameters.map {
                        SupplierParameter(
                            id = it.id,
                            value = it.value,
                        )
                    },
                    transferType = this.supplier?.transferType.orEmpty()
                )
            }
        } else if (history != null) {
            // The transfer type picks the loader. For example, "pmo" calls getAccount, "w2l" calls
            // getP2LAccounts, and "p2s" builds the request from the history fields. Any other
            // value finishes the activity, and so does the empty string that a null supplier
            // produces.
            when (history.supplier?.transferType.orEmpty()) {
                "amo" -> model.getAccount(history)
                "pmo" -> model.getAccount(history)
                "wmo" -> model.getAccount(history)
                "p2l" -> model.getP2LAccounts(history)
                "a2l" -> model.getP2LAccounts(history)
                "w2l" -> model.getP2LAccounts(history)
                "p2s" -> {
                    with(history) {
                        // The menu id comes only from the supplier's first menu. Unlike the
                        // utility-account path, this one also forwards the history amount. Null
                        // entries in payParams become parameters with a null id and value.
                        model.getAccountGivenData(
                            supplierId = this.supplier?.id?.toLongOrNull().orDefault(),
                            supplierMenuId = this.supplier?.menus?.firstOrNull()?.id?.toLongOrNull().orDefault(),
                            supplierParameters = payParams.orEmpty().map {
                                SupplierParameter(
                                    id = it?.id,
                                    value = it?.value,
                                )
                            },
                            transferType = this.supplier?.transferType.orEmpty(),
                            amount = this.amount
                        )
                    }
                }
                else -> mvvmActivity.finish()
            }
        } else {
            // This runs when neither utilityAccount nor history is given. Data from the previous
            // entry wins over the argument; if both are null, null is passed to saveAccount.
            model.saveAccount(previousPayment ?: paymentAccount)
        }
    }
    // The same state holder is handed to observeShowDetails and to the list content, so either can
    // open the dialog. Dismissing it resets the flag to false.
    if (showSheetDetails.value) {
        // The loan graph request uses the supplier id as customer id. The loan id is parsed from
        // additionalData.loan_id to Int, and a missing or non-numeric value falls back through
        // orZero. The loan amount is always 0L.
        PaymentDetailsDialog(
            onDismiss = {
                showSheetDetails.value = false
            },
            list = personalAccountInfo ?: listOf(),
            hasGraph = supplier?.type == PaymentType.P2L,
            onLoanDetailsClick = {
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    Screen.LoanGraphScreen.key,
                    GetLoanGraphUseCaseParams(
                        customerId = supplier?.id.orEmpty(),
                        loanId = supplier?.partials?.additionalData?.loan_id?.toIntOrNull().orZero(),
                        loanAmount = 0L,
                    )
                )
                navController.navigate(Screen.LoanGraphScreen)
            },
        )
    }
    // The insets are applied as padding in order: status bar, IME, then navigation bar. This keeps
    // the bottom button above the keyboard when it is open.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.viewBackground))
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding()
    ) {
        // Three references: action bar at the top, list in the middle, button at the bottom.
        val (actionBarRef, lazyRef, buttonRef) = createRefs()
        ActionBar(
            stringResource(id = R.string.payment),
            modifier = Modifier.constrainAs(actionBarRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )

        // fillToConstraints sizes the list to exactly the space between the action bar and the
        // button. A long list therefore scrolls instead of pushing the button off screen.
        LazyColumn(
            modifier = Modifier.constrainAs(lazyRef) {
                top.linkTo(actionBarRef.bottom)
                bottom.linkTo(buttonRef.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)

                height = Dimension.fillToConstraints
            },
            state = scrollState,
            content = PaymentLazyColumnContent(
                supplier,
                model,
                resUtil,
                personalAccountInfo,
                showSheetDetails,
                selectedEarly,
                factory,
                amount,
                selectedUzCard,
                sourceId,
            )
        )
        // The button is enabled only while isValid is true. Its click handler receives the
        // keyboard controller along with the model.
        IpakGreenButton(
            modifier = Modifier.constrainAs(buttonRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
                .padding(horizontal = 18.dp),
            text = paymentButtonText,
            enabled = isValid,
            onClick = GetAdditionalInfoAction(model, keyboardController),
        )
    }

    // LoadingView is emitted after the ConstraintLayout, into the same parent, and only while
    // uiState.isLoading is true.
    if (uiState.isLoading) {
        LoadingView()
    }
}
