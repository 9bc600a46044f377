/*
 * Two composables lay out a card row the same way. CardImage on the left gets the image URL, badge
 * and state unchanged, and a column of texts sits on the right.
 */
package com.dravilor.mobile.cardList.shared

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Card row: the card art with its badge, then number, balances and expiry. Only Active is
 * drawn at full opacity, as in CardImage.
 */
@Composable
fun PLACard(
    cardNumber: String,
    availableBalance: String,
    totalBalance: String,
    cardImage: String,
    state: PaymentSourceState,
    modifier: Modifier = Modifier,
    @DrawableRes badge: Int? = null,
    expDate: String? = null,
) {
    // Children are centred vertically with 8 dp between the image and the text column.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The card art is 48 dp here, against 32 dp in the small row.
        CardImage(modifier = Modifier.size(48.dp), cardUrl = cardImage, badge = badge, state = state)
        Column {
            Text(text = cardNumber)
            Text(text = availableBalance)
            Text(text = totalBalance)
            // The expiry line is added only when expDate is non-null. Balances are shown as the
            // given strings, with no formatting here.
            expDate?.let { Text(text = it) }
        }
    }
}

/**
 * Smaller card row with one balance; title, when given, is shown above the number.
 */
@Composable
fun PLACardSmall(
    cardNumber: String,
    balance: String,
    cardImage: String,
    state: PaymentSourceState,
    modifier: Modifier = Modifier,
    @DrawableRes badge: Int? = null,
    expDate: String? = null,
    @StringRes title: Int? = null,
) {
    // Uses the same 8 dp spacing and centring as the large row; only the art size and the single
    // balance differ.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        CardImage(modifier = Modifier.size(32.dp), cardUrl = cardImage, badge = badge, state = state)
        Column {
            // The title is a string resource id resolved here, and its line is left out when the
            // id is null.
            title?.let { Text(text = stringResource(id = it)) }
            Text(text = cardNumber)
            Text(text = balance)
            expDate?.let { Text(text = it) }
        }
    }
}
