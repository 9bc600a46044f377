/*
 * Mirrors UiState into the fragment: the loader follows isLoading, and a triggered error event is
 * passed to handleError and then marked consumed.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.screen.myhome.UiState
import de.belraria.composestateevents.StateEventWithContentTriggered
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(private val fragment: AllCardsFragment) :
    FlowCollector<UiState> {
    override suspend fun emit(state: UiState) {
        fragment.showLoader(state.isLoading)
        when (val errorEvent = state.processErrorEvent) {
            is StateEventWithContentTriggered -> {
                errorEvent.content?.let { error ->
                    fragment.handleError(error)
                }
                // This runs even when the event has no content, so empty events are cleared too.
                fragment.viewModel.setUiStateConsumed()
            }
            else -> {
                //nothing
            }
        }
    }
}
