/*
 * Maps the result of a block or unblock request onto _blockUnblockCardState. Success gives Ready
 * and failure gives Error with the exception.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import kotlinx.coroutines.flow.FlowCollector

internal class BlockCardCollector(private val viewModel: AllCardsViewModel): FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        value.onSuccess { viewModel._blockUnblockCardState.value = ResultHandlerState.Ready }
        value.onFailure { err -> viewModel._blockUnblockCardState.value = ResultHandlerState.Error(err) }
    }

}
