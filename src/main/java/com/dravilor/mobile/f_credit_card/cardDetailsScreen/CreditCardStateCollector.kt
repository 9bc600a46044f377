/*
 * Turns a credit-card state result into a UI model with three callbacks: re-request the state for
 * the same card, open the minimum payment screen, or open the full payment screen. A failure
 * raises an error event and sets an Error state.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.toUiModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardStateModel

import kotlinx.coroutines.flow.FlowCollector

internal class CreditCardStateCollector(
    private val viewModel: CardDetailsViewModel,
    private val creditCardId: Long
) : FlowCollector<Result<CreditCardStateModel>> {
    override suspend fun emit(value: Result<CreditCardStateModel>) {
        value.onSuccess {
            // The callbacks capture creditCardId, so later taps act on the card this collector was
            // built for.
            viewModel._creditCardState.value = it.toUiModel(
                { viewModel.requestCreditCardState(creditCardId) },
                {
                    viewModel.offerEvent(
                        CardEvents.OpenMinPaymentScreen(
                            it.minimalPayment.amount, creditCardId
                        )
                    )
                },
                {
                    viewModel.offerEvent(
                        CardEvents.OpenMaxPaymentScreen(
                            it.totalPayment.amount, creditCardId
                        )
                    )
                }
            )
        }

        value.onFailure {
            viewModel.offerEvent(CardEvents.OnHandleError(it))
            // A null message becomes an empty string, so Error always receives a non-null text.
            viewModel._creditCardState.value = CreditCardState.Error(it.message.orEmpty())
        }
    }
}
