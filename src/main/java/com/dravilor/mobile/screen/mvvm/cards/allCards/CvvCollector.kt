/*
 * Publishes CVV request results to _visaCvvState. It stores the response on Success and the
 * exception on Failure.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.card.cards.visas.cvv.CvvResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CvvCollector(private val viewModel: AllCardsViewModel): FlowCollector<ResultData<CvvResponse>?> {
    /**
     * A null emission, or any ResultData other than Success or Failure, leaves _visaCvvState
     * unchanged.
     */
    override suspend fun emit(data: ResultData<CvvResponse>?) {
        if (data is ResultData.Success) {
            viewModel._visaCvvState.value = ResultHandlerState.Success(data.data)
        }
        if (data is ResultData.Failure) {
            viewModel._visaCvvState.value = ResultHandlerState.Error(data.exception)
        }
    }

}
