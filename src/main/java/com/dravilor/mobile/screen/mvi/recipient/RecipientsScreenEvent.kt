/*
 * Lists one-off screen actions: a chosen recipient, a back click and an error to report.
 */
package com.dravilor.mobile.screen.mvi.recipient

import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel

sealed class RecipientsScreenEvent {
    data class RecipientSelected(val receiver: ReceiverDataItemModel) : RecipientsScreenEvent()
    object BackClicked : RecipientsScreenEvent()

    data class OnError(val error: Throwable) : RecipientsScreenEvent()
}
