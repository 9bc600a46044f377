/*
 * Defines the events the category view model queues: a list of loading placeholder rows, or a
 * wrapped error.
 */
package com.dravilor.mobile.screen.transfers

import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.transfers.adapter.TransferCategoriesListUiState

sealed interface TransferFragmentEvents : Event {
    data class CategoryLoadingEvent(val loading: List<TransferCategoriesListUiState>) :
        TransferFragmentEvents

    data class HandleErrorEvent(val error: Throwable) : TransferFragmentEvents
}
