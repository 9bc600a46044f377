/*
 * Holds the one-shot UI events for the add-service screen: a list of IpakDetailModel results, a
 * plain added signal, and an AccountDataModel result.
 */
package com.dravilor.mobile.screen.myhome.addService.viewState

import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import de.belraria.composestateevents.StateEvent
import de.belraria.composestateevents.StateEventWithContent
import de.belraria.composestateevents.consumed

/**
 * Every event defaults to consumed, so a fresh state fires nothing until an event is replaced with
 * a triggered one.
 */
data class AddServiceViewState(
    val processSuccessEvent: StateEventWithContent<List<IpakDetailModel>> = consumed(),
    val processSuccessAddedEvent: StateEvent = consumed,
    val processSuccessAccountEvent: StateEventWithContent<AccountDataModel> = consumed()
)
