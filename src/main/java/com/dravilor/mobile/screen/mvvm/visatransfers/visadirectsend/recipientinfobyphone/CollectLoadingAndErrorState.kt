/*
 * Collects the view state, toggling the loader with a fixed searching message and passing any
 * triggered error content to handleError; it suspends until the flow ends.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import com.dravilor.mobile.R

import de.belraria.composestateevents.StateEventWithContentTriggered

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun VisaAliasRecipientInfoFragment.collectLoadingAndErrorState() {
    viewModel.viewState
        .onEach { state ->
            showLoader(state.isLoading, getString(R.string.searching_the_receiver_from_database_please_wait))
            val errorEvent = state.processErrorEvent
            if (errorEvent is StateEventWithContentTriggered<*>) {
                (errorEvent.content as Throwable?)?.let { handleError(it) }
                // Called after every triggered event, even when its content is null.
                viewModel.setUiStateConsumed()
            }
        }
        .collect()
}
