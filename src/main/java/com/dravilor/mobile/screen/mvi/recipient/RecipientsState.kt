/*
 * Holds the recipients screen state: loaded items, loading and refresh flags, paging position,
 * search query, error, and the delete dialog's flag and id.
 */
package com.dravilor.mobile.screen.mvi.recipient

import com.dravilor.mobile.base.UiState
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel

data class RecipientsState(
    val recipients: List<ReceiverDataItemModel> = emptyList(),
    val isLoading: Boolean = false,
    val showDeleteDialog: Pair<Boolean, String> = Pair(false, ""),
    val isSwipeRefreshing: Boolean = false,
    val error: Throwable? = null,
    val hasNextPage: Boolean = true,
    val currentPage: Int = 0,
    val query: String? = null,
) : UiState
