/*
 * Shows the user's cards in a padded lazy column, skips any card whose type equals the atto string
 * resource, and passes a tapped card to onSelectCard.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.modal

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.cards.CardsListItem

@Composable
fun PaymentScreenModalView(
    cardsList: List<UserCard>,
    onSelectCard: (UserCard) -> Unit
) {
    LazyColumn(modifier = Modifier.padding(18.dp)) {
        items(cardsList) { card ->
            if (card.type != stringResource(id = R.string.atto)) {
                CardsListItem(
                    card,
                    cardsList.indexOf(card) == cardsList.lastIndex
                ) { onSelectCard(card) }
            }
        }
    }
}
