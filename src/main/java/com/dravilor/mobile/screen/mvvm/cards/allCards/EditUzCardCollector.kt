/*
 * Turns edit card request states into screen updates on the fragment, and on the view model side
 * turns a plain Result into such a state. EditUzCardResultCollector writes Ready on success or
 * Error on failure to _editUzCardState. EditUzCardCollector then hides the loader, reports any
 * error and calls setReadyState.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.card.add.model.editcard.EditCardResponse
import kotlinx.coroutines.flow.FlowCollector

class EditUzCardCollector(private val fragment: AllCardsFragment) : FlowCollector<ResultHandlerState<EditCardResponse>> {

    override suspend fun emit(state: ResultHandlerState<EditCardResponse>) {
        // The loader is hidden for every state, and the Loading branch here does not show it
        // again.
        fragment.showLoader(false)
        when (state) {
            is ResultHandlerState.Ready -> {

            }
            is ResultHandlerState.Loading -> {

            }
            is ResultHandlerState.Success -> {
                fragment.viewModel.setReadyState()
            }
            is ResultHandlerState.Error -> {
                fragment.handleError(state.throwable)
                fragment.viewModel.setReadyState()
            }
        }
    }
}

internal class EditUzCardResultCollector(private val viewModel: AllCardsViewModel): FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        value.onSuccess { viewModel._editUzCardState.value = ResultHandlerState.Ready }
        value.onFailure { err -> viewModel._editUzCardState.value = ResultHandlerState.Error(err) }
    }
}
