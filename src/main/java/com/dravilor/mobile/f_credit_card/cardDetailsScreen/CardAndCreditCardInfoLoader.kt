/*
 * Returns a coroutine block that launches one job loading card info, then credit card info, for
 * cardId.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun loadCardAndCreditCardInfo(
    viewModel: CardDetailsViewModel,
    cardId: Long
): suspend CoroutineScope.() -> Unit = {
    launch {
        viewModel.getCardInfo(cardId)
        viewModel.getCreditCardInfo(cardId)
    }
}
