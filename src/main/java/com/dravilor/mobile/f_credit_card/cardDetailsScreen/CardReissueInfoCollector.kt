/*
 * Decides what follows a reissue check: after the full-screen loader ends, an allowed reissue
 * opens the reissue info, a refused one shows a dialog with the model's reasonMessage, and a
 * failure raises an error event.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoModel

import kotlinx.coroutines.flow.FlowCollector

internal class CardReissueInfoCollector(
    private val viewModel: CardDetailsViewModel
) : FlowCollector<Result<CardReissueInfoModel>> {

    override suspend fun emit(value: Result<CardReissueInfoModel>) {
        viewModel._fullScreenLoading.value = false
        value.onSuccess {
            // canReissue alone picks the branch; reasonMessage is shown only when it is false.
            if (it.canReissue) {
                viewModel.offerEvent(
                    CardEvents.OpenReissueInfoEvent(it)
                )
            } else {
                viewModel.offerEvent(
                    CardEvents.OpenDialogEvent(it.reasonMessage)
                )
            }
        }
        value.onFailure {
            viewModel.offerEvent(CardEvents.OnHandleError(it))
        }
    }
}
