/*
 * Draws one clickable card that shows the payment source chosen for an inquiry: the card image, a
 * one-line header with a down arrow, the source details, and an optional error line under them.
 * Data goes one way, from InquiryPaymentSourceParam into the shared cardList composables, and the
 * only thing handed back is the onClick callback. Holder name and balance may be null and then
 * fall back to string resources, so the card can also show an unchosen source. The composable
 * keeps no state of its own apart from the remembered interaction source for the ripple.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dravilor.inquiry.impl.R
import com.dravilor.mobile.cardList.shared.CardImage
import com.dravilor.mobile.cardList.shared.CardStateErrorMessage
import com.dravilor.mobile.cardList.shared.PaymentSourceDetails
import com.dravilor.mobile.cardList.shared.PaymentSourceDetailsParams
import com.dravilor.mobile.cardList.shared.PaymentSourceState
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * One shape is shared by the background, clip and Card so the painted corners, the ripple edge and
 * the container outline all match at 20dp.
 */
private val cardShape = RoundedCornerShape(20.dp)

/**
 * Stateless: every shown value comes from params, and a tap anywhere on the card calls onClick
 * with no argument.
 */
@Composable
fun InquiryPaymentSourceItem(
    params: InquiryPaymentSourceParam,
    onClick: () -> Unit
) {
    // Modifier order matters: clip comes before clickable, so the ripple is drawn inside the
    // rounded corners. The remembered MutableInteractionSource keeps the same ripple state across
    // recompositions.
    Card(
        modifier = Modifier
            .background(IpakAppTheme.colors.light100, shape = cardShape)
            .shadow(
                elevation = 40.dp,
                spotColor = IpakAppTheme.colors.grey25,
            )
            .fillMaxWidth()
            .clip(cardShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            ),
        shape = cardShape,
        colors = CardDefaults.cardColors(
            containerColor = colorResource(com.dravilor.uikit.R.color.light100)
        ),
    ) {
        // The bottom padding is smaller than the other three sides, so the card looks tighter
        // under the details or the error message.
        Column(
            modifier = Modifier
                .padding(
                    start = IpakAppTheme.spaces.elements,
                    top = IpakAppTheme.spaces.elements,
                    end = IpakAppTheme.spaces.elements,
                    bottom = IpakAppTheme.spaces.smallContent
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bottom padding here, added to the Column's bottom padding, sets the gap between
            // the image row and the optional error message.
            Row(
                modifier = Modifier.padding(bottom = IpakAppTheme.spaces.smallContent),
                horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // cardState is always Active here, whatever the source's real state. Only
                // stateIcon (the badge) and isLoading change what the image shows.
                CardImage(
                    modifier = Modifier.size(50.dp),
                    cardUrl = params.cardUrl,
                    badge = params.stateIcon,
                    state = PaymentSourceState.Active,
                    isLoading = params.isLoading
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1f gives the text the width left over by the arrow, so with
                        // maxLines 1 a long label is cut short rather than pushing the arrow away.
                        IpakText(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.provide_for).uppercase(),
                            style = IpakAppTheme.typography.bodyXSmallSemibold,
                            color = IpakAppTheme.colors.green100,
                            maxLines = 1
                        )
                        // Null contentDescription marks the arrow as decorative, so screen readers
                        // skip it.
                        Image(
                            imageVector = Icons.Default.KeyboardArrowDown,
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(IpakAppTheme.colors.grey50)
                        )
                    }
                    Spacer(modifier = Modifier.height(IpakAppTheme.spaces.smallContent))
                    // Only holder name and balance get fallbacks. For example, a null
                    // cardHolderName shows the select_an_account string and a null balance shows
                    // default_amount, while cardNumber, cardName and isFavorite pass through as
                    // given. The details, like the image, always receive
                    // PaymentSourceState.Active.
                    PaymentSourceDetails(
                        param = PaymentSourceDetailsParams(
                            cardHolderName = params.cardHolderName
                                ?: stringResource(id = R.string.select_an_account),
                            cardNumber = params.cardNumber,
                            balance = params.balance
                                ?: stringResource(id = R.string.default_amount),
                            cardName = params.cardName,
                            isFavorite = params.isFavorite,
                            state = PaymentSourceState.Active
                        ),
                    )
                }
            }
            // The error line is added only for a non-null message; with null, nothing follows the
            // image row and the card is shorter.
            params.message?.let { message ->
                CardStateErrorMessage(message = message)
            }
        }
    }
}

/**
 * Filled case: every text field is set and the lock drawable is passed as the badge, so the image
 * shows it.
 */
@ComponentPreview
@Composable
private fun InquiryPaymentSourceItemPreview() {
    IpakAppTheme {
        InquiryPaymentSourceItem(
            params = InquiryPaymentSourceParam(
                cardId = 0L,
                cardUrl = "",
                cardHolderName = "Alex Sample",
                balance = "12 000 000",
                cardName = "Test Card",
                message = null,
                isLoading = false,
                stateIcon = R.drawable.ic_lock_card,
                isFavorite = false,
                cardNumber = "0203"
            ),
            onClick = {}
        )
    }
}

/**
 * Empty case: holder name, balance, card name and badge are null, so this preview shows the two
 * resource fallbacks and an image with no badge.
 */
@ComponentPreview
@Composable
private fun InquiryPaymentSourceItemEmptyPreview() {
    IpakAppTheme {
        InquiryPaymentSourceItem(
            params = InquiryPaymentSourceParam(
                cardId = 0L,
                cardUrl = "",
                cardHolderName = null,
                balance = null,
                cardName = null,
                message = null,
                isLoading = false,
                stateIcon = null,
                isFavorite = false,
                cardNumber = ""
            ),
            onClick = {}
        )
    }
}
