/*
 * Handles the SMS confirmation step of a card password reset: a loader while Loading, a success
 * toast on Success, and the error on Error. Success and Error both call setReadyState afterwards.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ConfirmResetTryPasswordResponse

import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordConfirmCollector(private val fragment: AllCardsFragment) : FlowCollector<ResultHandlerState<ConfirmResetTryPasswordResponse>> {
    override suspend fun emit(state: ResultHandlerState<ConfirmResetTryPasswordResponse>) {
        // Hidden first, so the loader stays visible only for Loading, which turns it back on.
        fragment.showLoader(false)
        when (state) {
            is ResultHandlerState.Ready -> {
            }
            is ResultHandlerState.Loading -> {
                fragment.showLoader(true)
            }
            is ResultHandlerState.Success -> {
                fragment.activity?.showToast(fragment.getString(R.string.success))
                fragment.viewModel.setReadyState()
            }
            is ResultHandlerState.Error -> {
                fragment.viewModel.setReadyState()
                fragment.handleError(state.throwable)
            }
        }
    }
}
