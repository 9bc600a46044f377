/*
 * Turns each screen event from the flow into a UI effect: it writes Compose state for the details
 * view and the loading flag, passes errors and PDF requests to callbacks, and on a history request
 * reloads the paged list. It keeps no state of its own; every state it writes is passed in and
 * read by the screen.
 */
package com.example.f_card_operations_history

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.example.f_card_operations_history.event.CardOperationScreenEvents
import com.example.f_card_operations_history.widgets.CardOperationParams
import com.example.f_card_operations_history.widgets.OperationDetailParam
import kotlinx.coroutines.flow.FlowCollector

class CardOperationsEventCollector(
    private val onError: (throwable: Throwable) -> Unit,
    private val onPdfClick: (history: List<OperationDetailParam>) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val pagedCardOperations: LazyPagingItems<CardOperationParams>,
    private val lazyListState: LazyListState,
    private val showOperationDetails: MutableState<Pair<Boolean, List<OperationDetailParam>>>
) : FlowCollector<CardOperationScreenEvents> {

    override suspend fun emit(value: CardOperationScreenEvents) {
        when (value) {
            is CardOperationScreenEvents.ShowOperationDetailsEvent -> {
                // Only the true flag is ever set here, so closing the details view is left to
                // whoever reads this state.
                showOperationDetails.value = Pair(true, value.details)
            }
            is CardOperationScreenEvents.ShowError -> {
                onError.invoke(value.throwable)
            }
            is CardOperationScreenEvents.OpenPDFFileEvent -> {
                onPdfClick.invoke(value.details)
            }
            is CardOperationScreenEvents.ShowLoading -> {
                isLoading.value = value.show
            }
            CardOperationScreenEvents.GetCardOperationsHistory -> {
                // Refresh starts before the scroll, so the list jumps to the first item while new
                // pages load; scrollToItem suspends, so emit returns only after scrolling.
                pagedCardOperations.refresh()
                lazyListState.scrollToItem(0, 0)
            }
        }
    }

}
