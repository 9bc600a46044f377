/*
 * Screen state with a loading flag and a one-shot error event, consumed by default.
 */
package com.dravilor.mobile.screen.myhome

import de.belraria.composestateevents.StateEventWithContent
import de.belraria.composestateevents.consumed

data class UiState(
    val isLoading: Boolean = false,
    val processErrorEvent: StateEventWithContent<Throwable> = consumed()
)
