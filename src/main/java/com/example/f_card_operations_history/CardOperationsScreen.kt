/*
 * Shows the paged operation history of one card. It pulls the view model's masked card number,
 * date range and paged operations, plus an outside PDF-loading flow, into Compose state and passes
 * them to CardOperationsContent inside the app theme. One-shot events from the view model's
 * channel go to CardOperationsEventCollector, which receives the callbacks and the same mutable
 * holders so it can change loading, scroll and details-sheet state. The remembered flags are
 * shared by reference with the content and the back handler.
 */
package com.example.f_card_operations_history

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.example.f_card_operations_history.widgets.OperationDetailParam
import com.dravilor.uikit.theme.IpakAppTheme
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
internal fun CardOperationsScreen(
    cardId: Long,
    onBackClick: () -> Unit,
    onError: (Throwable) -> Unit,
    onPdfClick: (List<OperationDetailParam>) -> Unit,
    pdfLoadingState: StateFlow<Boolean>,
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    model: CardOperationsViewModel = viewModel(factory = viewModelFactory)
) {
    // Keyed on cardId, so the view model is given the id again only when the id changes, not on
    // every recomposition.
    LaunchedEffect(key1 = cardId) {
        model.setCardId(cardId)
    }

    val context = LocalContext.current
    val cardMaskedPan = model.cardMaskedPanState.collectAsState()
    val dateFrom = model.startDate.collectAsState()
    val dateTo = model.endDate.collectAsState()
    val isPdfLoading = pdfLoadingState.collectAsState()

    val transactionHistory = model.pagedCardOperations.collectAsLazyPagingItems()
    val listState = rememberLazyListState()

    val isLoading = remember { mutableStateOf(false) }
    val isEmpty = remember { mutableStateOf(false) }
    val isError = remember { mutableStateOf(false) }
    // first tells whether the operation details sheet is open, which the back handler checks;
    // second holds the parameters to show in it.
    val operationsDetail = remember { mutableStateOf(Pair(false, emptyList<OperationDetailParam>())) }
    val closeTopSheetDialog = remember { mutableStateOf(false) }
    val showFilterDialog = remember { mutableStateOf(false) }

    // Back closes the operation details sheet first, otherwise leaves the screen or the activity
    BackHandler(true) {
        if (operationsDetail.value.first) {
            // Only raises the flag handed to CardOperationsContent; operationsDetail itself is not
            // reset here.
            closeTopSheetDialog.value = true
        } else {
            // popBackStack returns false when there is nothing to pop; the safe cast then finishes
            // the activity, or does nothing if the context is not an Activity.
            if (!navController.popBackStack()) (context as? Activity)?.finish()
        }
    }

    // Keyed on Unit, so a single collector lives as long as this composition; receiveAsFlow hands
    // each event to that one collector.
    LaunchedEffect(Unit) {
        model.eventsStateFlow.receiveAsFlow().collect(
            CardOperationsEventCollector(
                onError,
                onPdfClick,
                isLoading,
                transactionHistory,
                listState,
                operationsDetail
            )
        )
    }

    // Derive the loading, empty and error flags from the paging load state
    LaunchedEffect(transactionHistory.loadState) {
        isLoading.value = transactionHistory.loadState.refresh is LoadState.Loading
        // Empty only after a finished refresh with zero items: refresh NotLoading and itemCount 0
        // gives true, while refresh Loading gives isLoading true and isEmpty false.
        isEmpty.value = transactionHistory.loadState.refresh is LoadState.NotLoading && transactionHistory.itemCount == 0
        // Append errors count too, so a failed later page also sets the error flag.
        isError.value = transactionHistory.loadState.refresh is LoadState.Error || transactionHistory.loadState.append is LoadState.Error
    }

    IpakAppTheme {
        // The flags go in as MutableState holders so the content can change them, while dates and
        // card number go in as current values.
        CardOperationsContent(
            startDate = dateFrom.value,
            endDate = dateTo.value,
            viewModel = model,
            isError = isError,
            pagedCardOperations = transactionHistory,
            cardMaskedPan = cardMaskedPan.value,
            onBackClick = onBackClick,
            listState = listState,
            isEmpty = isEmpty,
            isLoading = isLoading,
            showDateFilterDialog = showFilterDialog,
            showOperationDetails = operationsDetail,
            closeTopSheetDialog = closeTopSheetDialog,
            isPdfLoading = isPdfLoading.value,
            context = context,
            onError = onError
        )
    }
}
