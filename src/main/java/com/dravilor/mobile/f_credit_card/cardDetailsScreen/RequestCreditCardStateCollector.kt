/*
 * Turns each result of a credit card state request into screen state on CardDetailsViewModel. On
 * success, it writes a UI model to _creditCardState whose callbacks request the state again or
 * raise payment events for this card. On failure, it raises an error event and writes an Error
 * state.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.toUiModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardStateModel
import com.dravilor.mobile.i_credit_card.domain.model.CreditState

import kotlinx.coroutines.flow.FlowCollector

class RequestCreditCardStateCollector<T>(
    private val viewModel: CardDetailsViewModel,
    private val creditCardId: Long
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Emitted values must be Result<CreditCardStateModel>, because the type parameter T does
        // not enforce this.
        val result = value as Result<CreditCardStateModel>
        result.onSuccess { creditCardStateModel ->

            if (creditCardStateModel.state == CreditState.PROCESSING) {
                viewModel.getCreditCardState(creditCardId)
            }

            viewModel._creditCardState.value = creditCardStateModel.toUiModel(
                onGetLimit = {
                    viewModel.requestCreditCardState(creditCardId)
                },
                onMinPaymentClick = {
                    viewModel.offerEvent(
                        CardEvents.OpenMinPaymentScreen(
                            amount = creditCardStateModel.minimalPayment.amount,
                            destinationSource = creditCardId
                        )
                    )
                },
                onMaxPaymentClick = {
                    viewModel.offerEvent(
                        CardEvents.OpenMaxPaymentScreen(
                            amount = creditCardStateModel.totalPayment.amount,
                            destinationSource = creditCardId
                        )
                    )
                }
            )
        }
        result.onFailure { error ->
            viewModel.offerEvent(CardEvents.OnHandleError(error))
            // A null error message becomes an empty string in the Error state.
            viewModel._creditCardState.value = CreditCardState.Error(error.message ?: "")
        }
    }

}
