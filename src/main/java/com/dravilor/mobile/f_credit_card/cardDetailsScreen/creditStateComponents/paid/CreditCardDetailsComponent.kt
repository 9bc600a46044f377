/*
 * Shows a card's credit-limit block: a heading, a "used" label, then either a hidden-details
 * placeholder or the used amount over the limit, followed by a rounded progress bar. The caller
 * passes both amounts as ready-made strings and the bar fill as a fraction. The preview renders
 * the hidden state inside the app theme.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.paid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * The progress bar is drawn whatever isHidden is, so progress is still shown when the amounts are
 * masked.
 */
@Composable
fun CreditCardDetailsComponent(
    creditWested: String,
    creditLimit: String,
    progress: Float,
    isHidden: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        IpakText(
            text = stringResource(id = R.string.credit_card_limit),
            style = IpakAppTheme.typography.bodySmallSemibold
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            IpakText(
                text = stringResource(R.string.used),
                style = IpakAppTheme.typography.bodyXSmall
            )
            // When hidden, creditWested and creditLimit are not shown; only the placeholder string
            // appears.
            if(isHidden) {
                IpakText(
                    text = stringResource(R.string.card_details_hidden),
                    style = IpakAppTheme.typography.bodySmallSemibold
                )
            }
            else {

                // With the preview values this reads "5 000 000 UZS / 30 000 000 UZS", and only
                // the first amount is coloured green.
                IpakText(
                    text = buildAnnotatedString {
                        withStyle(style = SpanStyle(color = IpakAppTheme.colors.green100)) {
                            append(creditWested)
                        }
                        append(" / ")
                        append(creditLimit)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    style = IpakAppTheme.typography.bodySmallBold
                )
            }
        }
            // The grey track is 10dp high; clipping to CircleShape before the background gives it
            // rounded pill ends.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .clip(CircleShape)
                    .background(IpakAppTheme.colors.grey20)
            ) {
                // fillMaxWidth(progress) takes a fraction of the track width, so 0.5f fills half
                // of it; fillMaxHeight matches the 10dp track.
                Box(
                    Modifier
                        .fillMaxWidth(progress)
                        .fillMaxHeight()
                        .clip(CircleShape)
                        .background(IpakAppTheme.colors.green100)
                )
            }

    }
}

/**
 * Because isHidden is true, the preview shows the placeholder instead of the amounts, with a
 * half-filled bar.
 */
@Preview
@Composable
private fun CreditCardDetailsComponentPrev() {
    IpakAppTheme {
        CreditCardDetailsComponent(
            creditWested = "5 000 000 UZS",
            creditLimit = "30 000 000 UZS",
            progress = 0.5f,
            isHidden = true
        )
    }
}
