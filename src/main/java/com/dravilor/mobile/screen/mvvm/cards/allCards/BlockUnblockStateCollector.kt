/*
 * Turns block or unblock request states into screen updates. The loader is shown only during
 * Loading. Success and error both return the view model to its ready state, and an error is also
 * passed to the fragment's handleError.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.card.cards.uzcards.model.block.BlockUzcardResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BlockUnblockStateCollector(private val fragment: AllCardsFragment) :
    FlowCollector<ResultHandlerState<BlockUzcardResponse>> {
    override suspend fun emit(state: ResultHandlerState<BlockUzcardResponse>) {
        // Hiding the loader first means every state other than Loading clears it.
        fragment.showLoader(false)
        when (state) {
            is ResultHandlerState.Ready -> {/*Nothing*/
            }
            is ResultHandlerState.Loading -> fragment.showLoader(true)
            is ResultHandlerState.Success -> {
                fragment.viewModel.setReadyState()
            }
            is ResultHandlerState.Error -> {
                fragment.viewModel.setReadyState()
                fragment.handleError(state.throwable)
            }
        }
    }
}
