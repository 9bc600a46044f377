/*
 * Collects UI states and, when the error event is triggered, passes its Throwable to the activity
 * and then marks the state consumed.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.UiState
import de.belraria.composestateevents.StateEventWithContentTriggered
import kotlinx.coroutines.flow.FlowCollector

class ErrorStateCollector(
    private val viewModel: WingsScreenViewModel,
    private val activity: IpakComposeActivity,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        val event = value.processErrorEvent
        if (event is StateEventWithContentTriggered<*>) {
            (event.content as Throwable?)?.let { activity.handleError(it) }
            // Runs after handleError, and also when the triggered event carries null content.
            viewModel.setUiStateConsumed()
        }
    }
}
