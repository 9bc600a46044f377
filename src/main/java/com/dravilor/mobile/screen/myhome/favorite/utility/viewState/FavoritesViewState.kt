/*
 * Holds favorites screen state; the success event starts consumed, so nothing fires until a new
 * event is set.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility.viewState

import de.belraria.composestateevents.StateEvent
import de.belraria.composestateevents.consumed

data class FavoritesViewState(
    val processSuccessEvent: StateEvent = consumed
)
