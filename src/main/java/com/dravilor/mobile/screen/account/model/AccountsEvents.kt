/*
 * A closed set of account-screen events: two error events that each carry a Throwable, a loader
 * on/off toggle, and an open request that carries a supplier id.
 */
package com.dravilor.mobile.screen.account.model

import com.dravilor.mobile.event.Event

sealed interface AccountsEvents : Event {

    data class HandleErrorEvent(
        val error: Throwable
    ) : AccountsEvents

    data class HandleError(
        val throwable: Throwable
    ) : AccountsEvents

    data class ShowLoader(
        val show: Boolean
    ) : AccountsEvents

    data class OpenPmoScreen(
        val supplierId: String
    ) : AccountsEvents
}
