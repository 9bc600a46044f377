/*
 * Events a PIN-setting screen emits: an error message, a code-confirmation prompt with an optional
 * destination, or success.
 */
package com.dravilor.mobile.screen.mvvm.cards.setpin.event

import com.dravilor.mobile.event.Event

sealed class SetPinEvents : Event {
    data class ShowErrorMessage(val message: String) : SetPinEvents()
    data class ShowCodeConfirmDialog(val sentTo: String?) : SetPinEvents()
    data object ShowSuccessMessage : SetPinEvents()
}
