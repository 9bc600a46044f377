/*
 * Stores loaded cashback info twice, as the raw model and as a Loaded UI state. On any failure it
 * switches the cashback state to Error carrying the exception message.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model.CashbackUiState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.toUiModel
import com.dravilor.mobile.i_credit_card.domain.model.CashbackInfoModel

import kotlinx.coroutines.flow.FlowCollector

internal class CashbackInfoCollector(
    private val viewModel: CardDetailsViewModel
) : FlowCollector<Result<CashbackInfoModel>> {

    override suspend fun emit(value: Result<CashbackInfoModel>) {
        value.onSuccess {
            viewModel.cashbackInfoModel.value = it
            viewModel._cashbackState.value = CashbackUiState.Loaded(
                it.toUiModel()
            )
        }

        value.onFailure {
            // Only ActionBasedException is also sent as an error event; any other failure just
            // shows the Error state.
            if (it is ApiException.ActionBasedException) {
                viewModel.offerEvent(CardEvents.OnHandleError(it))
            }
            // A null message becomes an empty string.
            viewModel._cashbackState.value = CashbackUiState.Error(
                it.message.orEmpty()
            )
        }
    }
}
