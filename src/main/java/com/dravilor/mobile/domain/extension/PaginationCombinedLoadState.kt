/*
 * Maps Paging CombinedLoadStates onto three UI callbacks: loading is reported on every call, empty
 * state only under its condition, and at most one error.
 */
package com.dravilor.mobile.domain.extension

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

fun CombinedLoadStates.decideOnState(
    itemCount: Int,
    showLoading: (Boolean) -> Unit,
    showEmptyState: () -> Unit,
    showError: (Throwable) -> Unit
) {
    // Loading
    showLoading(this.refresh is LoadState.Loading)

    // Empty
    if (this.source.append is LoadState.NotLoading && this.source.append.endOfPaginationReached && itemCount == 0) {
        // The empty and error checks are independent, so both callbacks can fire in the same call.
        showEmptyState()
    }

    // Error handling
    val errorState = when {
        // Source states are checked before the top-level ones, append before prepend before
        // refresh, so only the first error in that order reaches showError.
        source.append is LoadState.Error -> source.append as LoadState.Error
        source.prepend is LoadState.Error -> source.prepend as LoadState.Error
        source.refresh is LoadState.Error -> source.refresh as LoadState.Error
        append is LoadState.Error -> append as LoadState.Error
        prepend is LoadState.Error -> prepend as LoadState.Error
        refresh is LoadState.Error -> refresh as LoadState.Error
        else -> null
    }
    errorState?.let { showError(it.error) }

}
