/*
 * Defines the events of the alias-connect flow; the one event carries a card ID as a Long.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.event

import com.dravilor.mobile.event.Event

sealed class VisaAliasConnectEvents : Event {

    data class NavigateToChangeCardFragment(val card: Long) : VisaAliasConnectEvents()

}
