/*
 * Draws one payment source as a full-width rounded card, with an image and state badge beside a
 * details block and an optional error message underneath. All content comes from one
 * PaymentSourceItemParams, which is split between CardImage and a new PaymentSourceDetailsParams
 * built on each composition. Tapping hands that same params object back through onClick, and taps
 * are accepted only while the state is Active. Three previews render the item in the Active,
 * Blocked and Inactive states.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Selection handling belongs to the caller, and the only state kept here is the remembered
 * interaction source.
 */
@Composable
fun PaymentSourceItem(
    params: PaymentSourceItemParams,
    onClick: (params: PaymentSourceItemParams) -> Unit
) {
    // Modifier order matters here: clip comes before clickable so the ripple stays inside the 20dp
    // rounded corners. Clickable is disabled for the Blocked and Inactive states, so those cards
    // show no ripple and never call onClick. The interaction source is remembered so it survives
    // recomposition.
    Card(
        modifier = Modifier
            .background(
                color = IpakAppTheme.colors.light100,
                shape = RoundedCornerShape(20.dp)
            )
            .shadow(
                elevation = 40.dp,
                spotColor = IpakAppTheme.colors.grey25
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = params.state == PaymentSourceState.Active,
                onClick = { onClick(params) }
            ),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.light100)
        )
    ) {
        // The bottom padding is 10dp rather than 20dp because the row also adds 10dp below itself,
        // which gives 20dp in total when no message follows.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The image is fixed at 50dp square, and the row's 20dp spacing separates it from
                // the details.
                CardImage(
                    modifier = Modifier.size(50.dp),
                    cardUrl = params.cardUrl,
                    badge = params.stateIcon,
                    state = params.state,
                    isLoading = params.isLoading
                )

                // A new details params is built from the item fields on every recomposition. Its
                // id is never set, so it stays at the null default. The details block is centred
                // vertically against the 50dp image.
                PaymentSourceDetails(
                    param = PaymentSourceDetailsParams(
                        cardHolderName = params.cardHolderName,
                        cardNumber = params.cardNumber,
                        balance = params.balance,
                        cardName = params.cardName,
                        isFavorite = params.isFavorite,
                        state = params.state
                    ),
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }

            // This is drawn only when the message is non-null; when it is null, the card ends
            // after the row.
            params.message?.let { CardStateErrorMessage(message = it) }
        }
    }
}

/**
 * This is the Active preview, with the favorite flag on and a card name set, so the click handler
 * is enabled.
 */
@Preview
@Composable
private fun PaymentSourceItemPrev() {
    IpakAppTheme() {
        PaymentSourceItem(
            params = PaymentSourceItemParams(
                cardName = "TEST",
                isFavorite = true,
                cardHolderName = "ASAS",
                cardNumber = "8600***3566",
                balance = "238 754,79 UZS",
                cardId = 0,
                cardUrl = "",
                state = PaymentSourceState.Active,
                stateIcon = null
            ),
            onClick = {}
        )
    }
}

/**
 * This preview uses the same data as the first one with only state set to Blocked, so the two can be
 * compared side by side.
 */
@Preview
@Composable
private fun PaymentSourceItemBlockPrev() {
    IpakAppTheme() {
        PaymentSourceItem(
            params = PaymentSourceItemParams(
                cardName = "TEST",
                isFavorite = true,
                cardHolderName = "ASAS",
                cardNumber = "8600***3566",
                balance = "238 754,79 UZS",
                cardId = 0,
                cardUrl = "",
                state = PaymentSourceState.Blocked,
                stateIcon = null
            ),
            onClick = {}
        )
    }
}

/**
 * 0xFFFFFFFF is opaque white in ARGB. Unlike the other two previews, this one passes a null card
 * name and a false favorite flag.
 */
@Preview(backgroundColor = 0xFFFFFFFF)
@Composable
private fun PaymentSourceItemInactivePrev() {
    IpakAppTheme() {
        PaymentSourceItem(
            params = PaymentSourceItemParams(
                cardName = null,
                isFavorite = false,
                cardHolderName = "ASAS",
                cardNumber = "8600***3566",
                balance = "7 580,00 RUB",
                cardId = 0,
                cardUrl = "",
                state = PaymentSourceState.Inactive,
                stateIcon = null
            ),
            onClick = {}
        )
    }
}
