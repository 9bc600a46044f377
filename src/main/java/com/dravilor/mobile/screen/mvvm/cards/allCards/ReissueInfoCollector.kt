/*
 * Publishes card reissue info to _reissueInfoState. Each successful response is paired with the
 * cardId given at construction, so observers can match the info to its card.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ReissueInfoCollector(private val viewModel: AllCardsViewModel, private val cardId: Long): FlowCollector<ResultData<CardReissueInfoResponse>?> {
    /**
     * Null and other ResultData cases leave the state unchanged. A failure reports only the
     * exception, not which card it concerns.
     */
    override suspend fun emit(data: ResultData<CardReissueInfoResponse>?) {
        if (data is ResultData.Success) {
            viewModel._reissueInfoState.value = ResultHandlerState.Success(Pair(cardId, data.data))
        }
        if (data is ResultData.Failure) {
            viewModel._reissueInfoState.value = ResultHandlerState.Error(data.exception)
        }
    }

}
