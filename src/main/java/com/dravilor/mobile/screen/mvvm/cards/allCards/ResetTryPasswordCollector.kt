/*
 * Handles the first step of a card password reset. In the view model,
 * ResetTryPasswordResultCollector maps a ResultData into _resetTryPasswordState and pairs the card
 * id with the response. On the fragment, ResetTryPasswordCollector reads that pair and either asks
 * for an SMS code or shows success. The card id travels in the pair so that the later confirm call
 * can name the card.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.other.changepassword.model.CardsPasswordResponse
import kotlinx.coroutines.flow.FlowCollector

class ResetTryPasswordCollector(private val fragment: AllCardsFragment) : FlowCollector<ResultHandlerState<Pair<Long, CardsPasswordResponse>>> {

    override suspend fun emit(state: ResultHandlerState<Pair<Long, CardsPasswordResponse>>) {
        fragment.showLoader(false)
        when (state) {
            is ResultHandlerState.Ready -> {
            }
            is ResultHandlerState.Loading -> {
                fragment.showLoader(true)
            }
            is ResultHandlerState.Success -> {
                val response = state.response
                // Only an explicit sms == true opens the code dialog; sms false, or data null,
                // counts as done and shows the success toast instead.
                if (response.second.data?.sms == true) {
                    // The entered code goes to resetTryPasswordConfirm with the card id taken from
                    // response.first.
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

// The view model side: the reset result becomes the state that ResetTryPasswordCollector shows.
internal class ResetTryPasswordResultCollector(private val vm: AllCardsViewModel, val userCard: UserCard): FlowCollector<ResultData<CardsPasswordResponse>> {
    override suspend fun emit(value: ResultData<CardsPasswordResponse>) {
        when (value) {
            is ResultData.Success -> {
                // `to` builds the Pair the fragment collector expects, with userCard.id as first.
                vm._resetTryPasswordState.value = ResultHandlerState.Success(userCard.id to value.data)
            }
            is ResultData.Failure -> {
                vm._resetTryPasswordState.value = ResultHandlerState.Error(value.exception)
            }
        }
    }
}
