/*
 * Renders the balance row of a lazy list from a card that may be null, showing it unless hidden,
 * and sends the view's visibility toggle on to the view model.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.balance.CardBalanceView

internal class CardBalanceItem(
    private val userCard: UserCard?,
    private val isHidden: Boolean,
    private val viewModel: CardDetailsViewModel
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        CardBalanceView(
            modifier = Modifier.padding(horizontal = 20.dp),
            amount = userCard?.balance.orZero(),
            currency = userCard?.currency?.name.orEmpty(),
            isVisible = !isHidden,
            onClick = {
                viewModel.changeBalanceVisibility(it)
            }
        )
    }
}
