/*
 * Holds the one-shot events of the update-account screen, and both start consumed, so nothing
 * fires when the state is first created.
 */
package com.dravilor.mobile.screen.myhome.updateAccount.state

import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import de.belraria.composestateevents.StateEvent
import de.belraria.composestateevents.StateEventWithContent
import de.belraria.composestateevents.consumed

data class UpdateServiceViewState(
    val processSuccessEvent: StateEventWithContent<List<IpakDetailModel>> = consumed(),
    val processSuccessEditedEvent: StateEvent = consumed,
)
