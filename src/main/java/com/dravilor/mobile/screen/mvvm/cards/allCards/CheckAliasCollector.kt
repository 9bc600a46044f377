/*
 * Handles the alias check response. On success it marks the linked card as connected, then
 * publishes the response to _visaAliasCardState. On failure it publishes the exception.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.alias.VisaAliasInitResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CheckAliasCollector(private val viewModel: AllCardsViewModel): FlowCollector<ResultData<VisaAliasInitResponse>> {
    override suspend fun emit(data: ResultData<VisaAliasInitResponse>) {
        if (data is ResultData.Success) {
            data.data.let {
                // Mark the card already linked to the alias as connected
                it.data?.connectedCard?.toLongOrNull()?.let{
                    // Runs only when connectedCard parses as a Long. For example, "123" gives
                    // Pair(123, true), while a null or non-numeric value skips the update.
                    viewModel.updateVisaAliasStateUseCase.invoke(Pair(it,true))
                }
                viewModel._visaAliasCardState.value = ResultHandlerState.Success(it)
            }
        }
        // Any value that is neither Success nor Failure leaves the state unchanged.
        if (data is ResultData.Failure) viewModel._visaAliasCardState.value = ResultHandlerState.Error(data.exception)
    }
}
