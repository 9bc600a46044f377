/*
 * Receives revealed card credentials: it turns off the loading flag, then shows them as visible
 * info on success or raises an error event on failure.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo.state.CardInfoState
import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialModel

import kotlinx.coroutines.flow.FlowCollector

internal class CardCredentialCollector(
    private val viewModel: CardDetailsViewModel
) : FlowCollector<Result<CardCredentialModel>> {

    override suspend fun emit(value: Result<CardCredentialModel>) {
        // Cleared before the result is checked, so the loader stops on both outcomes.
        viewModel._loadingState.value = false
        value.onSuccess {
            viewModel._cardCredential.value = CardInfoState.VisibleInfo(it)
        }

        value.onFailure {
            viewModel.offerEvent(CardEvents.OnHandleError(it))
        }
    }
}
