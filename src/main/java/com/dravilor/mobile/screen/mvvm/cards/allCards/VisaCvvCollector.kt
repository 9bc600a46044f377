/*
 * Shows the result of a Visa CVV request on the fragment. It shows a loader while Loading and the
 * error on Error, and on Success it opens a dialog naming where the CVV was sent. Both end states
 * call setReadyState first.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.card.cards.visas.cvv.CvvResponse

import kotlinx.coroutines.flow.FlowCollector

class VisaCvvCollector(private val fragment: AllCardsFragment) : FlowCollector<ResultHandlerState<CvvResponse>> {

    override suspend fun emit(state: ResultHandlerState<CvvResponse>) {
        fragment.showLoader(false)
        when (state) {
            is ResultHandlerState.Ready -> {
            }
            is ResultHandlerState.Loading -> {
                fragment.showLoader(true)
            }
            is ResultHandlerState.Success -> {
                fragment.viewModel.setReadyState()
                // No dialog is shown when data or sendTo is null.
                val sendTo = state.response.data?.sendTo
                sendTo?.let { fragment.showCvvSentDialog(sendTo) }
            }
            is ResultHandlerState.Error -> {
                fragment.viewModel.setReadyState()
                fragment.handleError(state.throwable)
            }
        }
    }
}
