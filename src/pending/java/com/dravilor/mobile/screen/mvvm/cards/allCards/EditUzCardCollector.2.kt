package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the edit outcome via _editUzCardState; Ready carries no data because the result is Unit.
 */
internal class EditUzCardCollector(private val viewModel: AllCardsViewModel): FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        value.onSuccess { viewModel._editUzCardState.value = ResultHandlerState.Ready }
        value.onFailure { err -> viewModel._editUzCardState.value = ResultHandlerState.Error(err) }
    }
}
