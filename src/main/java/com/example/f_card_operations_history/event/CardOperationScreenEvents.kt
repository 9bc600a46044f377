/*
 * Defines the closed set of screen events: error and loading signals, a history request, and
 * actions that show operation details or open a PDF.
 */
package com.example.f_card_operations_history.event

import com.example.f_card_operations_history.widgets.OperationDetailParam

sealed class CardOperationScreenEvents {
    data class ShowError(val throwable: Throwable) : CardOperationScreenEvents()
    data class ShowLoading(val show: Boolean) : CardOperationScreenEvents()
    data object GetCardOperationsHistory : CardOperationScreenEvents()
    data class ShowOperationDetailsEvent(
        val details: List<OperationDetailParam>,
    ) : CardOperationScreenEvents()

    /**
     * Takes the same detail row type as the details event.
     */
    data class OpenPDFFileEvent(
        val details: List<OperationDetailParam>,
    ) : CardOperationScreenEvents()
}
