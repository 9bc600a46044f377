/*
 * Draws one payment source as a two-row summary: the holder name, an optional favorite icon and
 * the masked number on top, then the balance and an optional card name below.
 * PaymentSourceDetailsParams supplies every text and flag, and its state picks both the holder
 * name colour and the opacity of the whole block. The three previews render it inside IpakAppTheme
 * with the Inactive, Active and Blocked states.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
internal fun PaymentSourceDetails(
    param: PaymentSourceDetailsParams,
    modifier: Modifier = Modifier
) {
    // Only Inactive turns the holder name red, and Active, Blocked and Pending all keep black80.
    // The card number ignores this value and is always black80.
    val textColor = when (param.state) {
        PaymentSourceState.Inactive -> IpakAppTheme.colors.red100
        else -> IpakAppTheme.colors.black80
    }

    // Every state except Active dims the block to 0.2. This when has no else branch, so adding a
    // PaymentSourceState value will not compile until it gets its own alpha.
    val alpha = when (param.state) {
        PaymentSourceState.Active -> 1f
        PaymentSourceState.Inactive -> 0.2f
        PaymentSourceState.Blocked -> 0.2f
        PaymentSourceState.Pending -> 0.2f
    }

    // Alpha comes before the caller's modifier, so anything that modifier draws, such as a
    // background, is dimmed along with the content.
    Column(
        modifier = Modifier
            .alpha(alpha)
            .then(modifier), verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f), the name gets only the width left after the icon and the number. A
            // long name wraps to two lines and is then cut with an ellipsis, while the number
            // stays whole.
            IpakText(
                param.cardHolderName, modifier = Modifier.weight(1f),
                style = IpakAppTheme.typography.bodyXSmall,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            if (param.isFavorite) {
                Image(
                    painter = painterResource(id = R.drawable.ic_favorite_card),
                    contentDescription = ""
                )
            }
            IpakText(
                text = param.cardNumber,
                style = IpakAppTheme.typography.bodyXSmall,
                color = IpakAppTheme.colors.black80,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weighted balance fills the row and pushes the card name to the right edge. Both
            // texts are limited to one line.
            IpakText(
                text = param.balance,
                modifier = Modifier.weight(1f),
                style = IpakAppTheme.typography.bodySmallBold,
                maxLines = 1
            )
            // A null card name becomes empty text, so the balance still lays out the same way.
            // Weight 500 replaces the style's semibold weight with medium.
            IpakText(
                text = param.cardName ?: "",
                style = IpakAppTheme.typography.bodyXSmallSemibold.copy(fontWeight = FontWeight(500)),
                maxLines = 1
            )
        }
    }
}

/**
 * With a null cardName and the Inactive state, this preview shows a red name over a dimmed block
 * with an empty card name slot.
 */
@Preview
@Composable
private fun PaymentSourceDetailsInaktivePrev() {
    IpakAppTheme {
        PaymentSourceDetails(
            param = PaymentSourceDetailsParams(
                id = "blabla",
                cardHolderName = "SAMPLESERV(Jane Doe)",
                cardName = null,
                cardNumber = "****0 042",
                balance = "25 000 000 000.00",
                state = PaymentSourceState.Inactive,
                isFavorite = true
            )
        )
    }
}

@Preview
@Composable
private fun PaymentSourceDetailsActivePrev() {
    IpakAppTheme {
        PaymentSourceDetails(
            param = PaymentSourceDetailsParams(
                id = "blabla",
                cardHolderName = "SAMPLESERVICE (Jane Doe)",
                cardName = null,
                cardNumber = "****0 042",
                balance = "25 000 000 000.00",
                state = PaymentSourceState.Active,
                isFavorite = true
            )
        )
    }
}

/**
 * This is the only preview with a card name set, so it shows the second row filled at 0.2 alpha.
 */
@Preview
@Composable
private fun PaymentSourceDetailsBlockPrev() {
    IpakAppTheme {
        PaymentSourceDetails(
            param = PaymentSourceDetailsParams(
                id = "blabla",
                cardHolderName = "SAMPLESERVICE (Jane Doe)",
                cardName = "Humo Ipoteka",
                cardNumber = "****0 042",
                balance = "25 000 000 000.00",
                state = PaymentSourceState.Blocked,
                isFavorite = true
            )
        )
    }
}
