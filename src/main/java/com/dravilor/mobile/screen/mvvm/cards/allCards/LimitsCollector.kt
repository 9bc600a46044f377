/*
 * Publishes card limit results to _getLimitsState. Each successful response is paired with the
 * cardId given at construction, so observers know which card the limits belong to.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LimitsCollector(private val viewModel: AllCardsViewModel, private val cardId: Long): FlowCollector<ResultData<CardLimitResponse>?> {
    /**
     * Null and other ResultData cases are ignored. A failure carries only the exception, without
     * the cardId.
     */
    override suspend fun emit(data: ResultData<CardLimitResponse>?) {
        if (data is ResultData.Success) {
            viewModel._getLimitsState.value = ResultHandlerState.Success(Pair(cardId, data.data))
        }
        if (data is ResultData.Failure) {
            viewModel._getLimitsState.value = ResultHandlerState.Error(data.exception)
        }
    }

}
