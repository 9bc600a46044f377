/*
 * Fills a lazy list with one row per loaded card operation and, while the next page is appending,
 * a trailing loading footer. Each row forwards its click to the view model.
 */
package com.example.f_card_operations_history

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.example.f_card_operations_history.widgets.CardOperation
import com.example.f_card_operations_history.widgets.CardOperationParams
import com.example.f_card_operations_history.widgets.FooterLoader

class CardOperationsListContent(
    private val pagedCardOperations: LazyPagingItems<CardOperationParams>,
    private val viewModel: CardOperationsViewModel,
) : Function1<LazyListScope, Unit> {

    override fun invoke(listScope: LazyListScope) {
        // itemSnapshotList holds only loaded items; slots not yet loaded are null and the let
        // below renders nothing for them.
        listScope.itemsIndexed(pagedCardOperations.itemSnapshotList) { index, cardOperation ->
            val previousCardOperation = if (index > 0) pagedCardOperations[index - 1] else null
            cardOperation?.let { cardOperation ->
                CardOperation(
                    params = cardOperation,
                    // the date header is shown whenever the date differs from the previous operation
                    showDate = cardOperation.date != previousCardOperation?.date,
                    modifier = Modifier,
                    onClick = {
                        viewModel.onOperationClick(it)
                    },
                )
            }
        }

        // Only append loading adds the footer; refresh loading and load errors add nothing here.
        if (pagedCardOperations.loadState.append is LoadState.Loading) {
            listScope.item(
                content = {
                    FooterLoader()
                },
            )
        }
    }

}
