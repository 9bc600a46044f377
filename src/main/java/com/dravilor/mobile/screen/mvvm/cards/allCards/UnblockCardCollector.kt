/*
 * Sets the view model's block/unblock state to Ready when an unblock call succeeds, or to Error
 * with the exception when it fails.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("warnings")
internal class UnblockCardCollector(private val vm: AllCardsViewModel) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        value.onSuccess {
            vm._blockUnblockCardState.value = ResultHandlerState.Ready
        }
        value.exceptionOrNull()?.let {
            vm._blockUnblockCardState.value = ResultHandlerState.Error(it)
        }
    }
}
