/*
 * Launches a coroutine in the caller's scope that asks the view model for one card's state.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreditCardLoader(
    private val viewModel: CardDetailsViewModel,
    private val cardId: Long
) {
    suspend fun load(scope: CoroutineScope) {
        // Returns once launched, without waiting for getCreditCardState to finish.
        scope.launch {
            viewModel.getCreditCardState(cardId)
        }
    }

}
