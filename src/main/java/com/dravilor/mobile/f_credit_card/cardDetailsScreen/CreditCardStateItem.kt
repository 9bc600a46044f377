/*
 * Renders the credit state row. The user can open credit info through a flag shared with the
 * caller, or ask the view model to reload this card's credit state.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.CreditCardStateComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.model.CreditCardState

internal class CreditCardStateItem(
    private val creditCardState: CreditCardState,
    private val isHidden: Boolean,
    private val showCreditCardInfo: MutableState<Boolean>,
    private val viewModel: CardDetailsViewModel,
    private val cardId: Long
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {

        CreditCardStateComponent(
            modifier = Modifier.padding(horizontal = 20.dp),
            creditState = creditCardState,
            isExpanded = !isHidden,
            creditCardInfoClick = { showCreditCardInfo.value = true },
            onUpdate = { viewModel.requestCreditCardState(cardId) }
        )
    }
}
