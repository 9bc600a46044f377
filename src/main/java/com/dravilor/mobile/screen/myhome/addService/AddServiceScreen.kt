/*
 * Shows the add-service screen for one supplier and wires AddServiceViewModel's state flows and
 * one-shot events to the UI. The screen resolves which action type applies, then starts supplier
 * loading whenever the lifecycle is at least STARTED. Each event has its own outcome: an error
 * goes to the host activity, a success opens a details bottom sheet, an account success opens the
 * payment screen, and an added event pops back to the category screen. The form itself is drawn by
 * AddServiceContent inside a full-screen Surface, with LoadingView laid over it while loading; a
 * CoroutineScope extension separately launches getSupplierById.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import com.dravilor.mobile.ext.toPaymentParam
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.addService.item.DetailDialogItem
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialog
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialogProperties
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import de.belraria.composestateevents.EventEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts a child coroutine in the receiver scope and returns at once; getSupplierById runs inside
 * it, so cancelling that scope cancels the request.
 */
fun CoroutineScope.launchAddServiceRequest(
    viewModel: AddServiceViewModel,
    supplierId: String,
    type: SuppliersActionType
) {
    launch {
        viewModel.getSupplierById(
            supplierId = supplierId,
            type = type
        )
    }
}

@Composable
fun AddServiceScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    model: AddServiceViewModel = viewModel(factory = viewModelFactory),
    supplierId: String,
    homeId: Long,
    type: SuppliersActionType?
) {
    // Each collectAsState subscribes the composable to its flow, so any new value triggers
    // recomposition and .value is that composition's snapshot.
    val supplier = model.supplier.collectAsState().value
    val list = model.menus.collectAsState().value
    val parameters = model.parameters.collectAsState().value
    val viewStateResult = model.myViewState.collectAsState().value

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    val scrollState = rememberLazyListState()

    val isValid = model.isValid.collectAsState().value
    val title = model.title.collectAsState().value
    val buttonTitle = model.buttonTitle.collectAsState().value
    val selectedMenu = model.selectedMenu.collectAsState().value
    // Keeps the sheet's visibility and its rows in one state, so opening sets both together and
    // closing also clears the list to empty.
    val showSheet = remember { mutableStateOf(Pair(false, listOf<IpakDetailModel>())) }


    /**
     * Handles shared states.
     */
    val uiState = model.viewState.collectAsState().value
    val keyboard = LocalSoftwareKeyboardController.current
    // The cast requires the hosting context to be an MvvmActivity; any other context throws
    // ClassCastException here.
    val activity = LocalContext.current as MvvmActivity
    // The action type passed by the previous screen takes precedence over the argument
    val immutable = navController.previousBackStackEntry?.savedStateHandle?.get<SuppliersActionType>("SUPPLIER_ACTION_TYPE")
        ?: type ?: SuppliersActionType.ADD_SUPPLIER

    // Error events come from viewState and are marked consumed through setUiStateConsumed; a null
    // throwable is ignored.
    EventEffect(
        uiState.processErrorEvent,
        model::setUiStateConsumed,
    ) { throwable ->
        throwable?.let(activity::handleError)
    }

    /**
     * Handles view collecting.
     */
    LaunchedEffect(key1 = supplierId) {
        // repeatOnLifecycle reruns the block each time the lifecycle reaches STARTED and cancels
        // it when it drops below, so the supplier reloads on every return to the screen; the
        // effect restarts only when supplierId changes.
        lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = {
                loadSupplier(model, supplierId, immutable)
            }
        )
    }


    /**
     * Handles navigation process.
     */
    EventEffect(
        viewStateResult.processSuccessEvent,
        model::setShowMessageConsumed,
    ) {
        // The event payload is the list of detail rows shown in the sheet.
        showSheet.value = Pair(true, it)
    }

    EventEffect(
        viewStateResult.processSuccessAccountEvent,
        model::setShowMessageConsumed,
    ) {
        // The payment parameter is stored under Screen.PaymentScreen.key on this screen's entry
        // before navigate, so it is already in place when the payment destination is pushed.
        navController.currentBackStackEntry?.savedStateHandle?.set(Screen.PaymentScreen.key, it.data.toPaymentParam())
        navController.navigate(Screen.PaymentScreen)
    }

    EventEffect(
        viewStateResult.processSuccessAddedEvent,
        model::setShowMessageConsumed,
    ) {
        // inclusive = true removes MyHomeCategory as well as everything above it; all three
        // success events share setShowMessageConsumed.
        navController.popBackStack(Screen.MyHomeCategory, true)
    }

    // The sheet exists only while the flag is true; both dismissal and the close icon reset it.
    if (showSheet.value.first) {
        BottomSheetDialog(
            onDismissRequest = { showSheet.value = Pair(false, listOf()) }, BottomSheetDialogProperties(),
            content = {
                val list = showSheet.value.second
                Row(Modifier.padding(horizontal = 18.dp), Arrangement.Start, Alignment.Top) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.details),
                        style = TextStyle(
                            fontSize = 18.sp,
                            fontWeight = FontWeight(700),
                            color = colorResource(id = R.color.textColorBlackWhite)
                        )
                    )
                    Image(
                        modifier = Modifier.clickable { showSheet.value = Pair(false, listOf()) },
                        painter = painterResource(id = R.drawable.ic_kp_close),
                        contentDescription = null
                    )
                }
                LazyColumn(
                    contentPadding = PaddingValues(20.dp), state = rememberLazyListState()
                ) {

                    // One DetailDialogItem per payload entry; an empty list leaves only the header
                    // row.
                    items(list) { item ->
                        DetailDialogItem(ipakDetail = item)
                    }
                }
            })
    }

    MaterialTheme {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .imePadding()
                .navigationBarsPadding(), color = colorResource(id = R.color.viewBackground)
        ) {
            // AddServiceContent returns a composable function, which the trailing () invokes.
            AddServiceContent(
                title = title,
                supplier = supplier,
                listState = scrollState,
                isValid = isValid,
                parameters = parameters,
                menus = list,
                buttonText = buttonTitle,
                selectedMenu = selectedMenu,
                viewModel = model,
                localKeyboard = keyboard,
                type = immutable,
                homeId = homeId

            )()
        }
    }

    // Drawn after the Surface so it sits on top of the form while isLoading is true.
    if (uiState.isLoading) {
        LoadingView()
    }
}
