package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.other.changepassword.model.CardsPasswordResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the reset-try-password request. The Long in the pair is handed on unchanged to the
 * confirm call.
 */
class ResetTryPasswordCollector(private val fragment: AllCardsFragment) : FlowCollector<ResultHandlerState<Pair<Long, CardsPasswordResponse>>> {

    override suspend fun emit(state: ResultHandlerState<Pair<Long, CardsPasswordResponse>>) {
        // Hidden on every state first, so only Loading leaves the loader visible.
        fragment.showLoader(false)
        when (state) {
            is ResultHandlerState.Ready -> {
            }
            is ResultHandlerState.Loading -> {
                fragment.showLoader(true)
            }
            is ResultHandlerState.Success -> {
                val response = state.response
                // A null data counts as no SMS and falls through to the success toast.
                if (response.second.data?.sms == true) {
                    fragment.showSmsConfirmDialog(response.second.data?.sendTo) { code ->
                        fragment.viewModel.resetTryPasswordConfirm(code, response.first)
                    }
                } else {
                    fragment.activity?.showToast(fragment.getString(R.string.success))
                }
                fragment.viewModel.setReadyState()
            }
            is ResultHandlerState.Error -> {
                fragment.viewModel.setReadyState()
                fragment.handleError(state.throwable)
            }
        }
    }
}
