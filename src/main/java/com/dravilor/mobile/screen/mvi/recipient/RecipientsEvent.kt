/*
 * Defines the events the recipients reducer handles. They cover loading and receiving a page,
 * toggling a favorite, errors, resetting or changing the query, and the delete-confirmation dialog
 * with its deletion.
 */
package com.dravilor.mobile.screen.mvi.recipient

import com.dravilor.mobile.base.UiEvent
import com.dravilor.mobile.domain.usecase.receivers.model.GetReceiversModel
import com.dravilor.mobile.domain.usecase.receivers.usecase.GetReceiversListUseCaseParam

sealed class RecipientsEvent : UiEvent {

    data class LoadRecipientList(val request: GetReceiversListUseCaseParam) : RecipientsEvent()

    data class DataReceived(val response: GetReceiversModel) : RecipientsEvent()

    data class UpdateFavorites(
        val recipientId: String,
        val isFavorite: Boolean,
    ) : RecipientsEvent()

    data class ErrorOccurred(val error: Throwable) : RecipientsEvent()

    /**
     * Leaving isSwipeRefresh at its default of false makes the reset state clear any swipe-refresh
     * indicator.
     */
    data class RefreshStateWithQuery(
        val query: String?,
        val isSwipeRefresh: Boolean = false
    ) : RecipientsEvent()

    data class UpdateQuery(val query: String?) : RecipientsEvent()

    /**
     * The reducer stores a null id as an empty string.
     */
    data class ShowDeleteRecipientDialog(val isShow: Boolean, val id: String?) : RecipientsEvent()

    data class DeleteRecipient(val recipientId: String) : RecipientsEvent()
}
