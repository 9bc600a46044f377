/*
 * Turns each recipients event into a new state by copying the old one. The one exception is a
 * query refresh, which builds a fresh state from scratch. Received pages are appended to the list,
 * while favorite changes and deletions edit entries in place by id.
 */
package com.dravilor.mobile.screen.mvi.recipient

import com.dravilor.mobile.base.Reducer

class RecipientsReducer(
    initialState: RecipientsState
) : Reducer<RecipientsState, RecipientsEvent>(initialState) {

    override fun reduce(
        oldState: RecipientsState,
        event: RecipientsEvent
    ): RecipientsState {

        // The DataReceived branch stores the next page to request. A response on page 2 gives
        // currentPage 3, and a missing pagination gives hasNextPage false with currentPage 0.
        return when (event) {
            is RecipientsEvent.LoadRecipientList -> oldState.copy(isLoading = true, error = null)
            is RecipientsEvent.DataReceived -> oldState.copy(
                recipients = oldState.recipients + event.response.data,
                isLoading = false,
                isSwipeRefreshing = false,
                error = null,
                hasNextPage = event.response.pagination?.hasNextPage ?: false,
                currentPage = event.response.pagination?.currentPage?.plus(1) ?: 0
            )

            is RecipientsEvent.UpdateFavorites -> {
                oldState.copy(recipients = oldState.recipients.map {
                    // Only entries whose id matches are copied with the new flag, and all others
                    // are kept unchanged.
                    if (it.id == event.recipientId) {
                        it.copy(isFavorite = event.isFavorite)
                    } else {
                        it
                    }
                })
            }

            is RecipientsEvent.DeleteRecipient -> {
                // Deleting also closes the dialog by setting it to false with an empty id.
                oldState.copy(
                    recipients = oldState.recipients.filter { it.id != event.recipientId },
                    isLoading = false,
                    showDeleteDialog = Pair(first = false, second = "")
                )
            }
            is RecipientsEvent.ErrorOccurred -> oldState.copy(isLoading = false, isSwipeRefreshing = false, error = event.error)
            is RecipientsEvent.RefreshStateWithQuery -> resetStateWithOptionalQuery(
                event.query,
                event.isSwipeRefresh
            )

            is RecipientsEvent.UpdateQuery -> oldState.copy(error = null, query = event.query)
            is RecipientsEvent.ShowDeleteRecipientDialog -> oldState.copy(
                showDeleteDialog = Pair(
                    first = event.isShow,
                    second = event.id ?: ""
                )
            )
        }
    }

    /**
     * The list restarts empty at page 0 with hasNextPage true. Fields not set here, such as the
     * delete dialog, take RecipientsState's constructor defaults.
     */
    private fun resetStateWithOptionalQuery(
        query: String? = null,
        isSwipeRefresh: Boolean
    ): RecipientsState =
        RecipientsState(
            recipients = listOf(),
            isLoading = false,
            error = null,
            isSwipeRefreshing = isSwipeRefresh,
            query = query,
            hasNextPage = true,
            currentPage = 0
        )
}
