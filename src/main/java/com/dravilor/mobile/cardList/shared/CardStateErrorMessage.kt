/*
 * Renders a card-state message as full-width text on a rounded, colored background, with every
 * visual property taken from a MessageStateCards value: its string resource for the text, one
 * color resource for the background and another for the text, and its isSmall flag for the
 * padding. The previews below render five MessageStateCards subtypes with the same string so their
 * styles can be compared side by side.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CardStateErrorMessage(modifier: Modifier = Modifier, message: MessageStateCards) {

    // isSmall picks the tighter spacing tokens; vertical and horizontal padding are chosen
    // separately but from the same flag, so they always change together.
    val verticalPadding: Dp = if (message.isSmall)
        IpakAppTheme.spaces.xSmallPlusContent
    else
        IpakAppTheme.spaces.miniButton

    val horizontalPadding: Dp = if (message.isSmall)
        IpakAppTheme.spaces.smallContent
    else
        IpakAppTheme.spaces.elements

    // The same shape is given to background, so the fill has rounded corners.
    val shape = RoundedCornerShape(10.dp)

    // The caller's modifier comes first in the chain. Because padding follows background, the
    // colored area includes the padding around the text.
    IpakText(
        stringResource(message.message),
        modifier
            .fillMaxWidth()
            .background(
                colorResource(id = message.color),
                shape = shape
            )
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        color = colorResource(message.messageColor),
        style = IpakAppTheme.typography.bodyXSmallSemibold
    )
}

@Preview
@Composable
private fun CardStateErrorMessagePrev() {
    IpakAppTheme {
        // Each preview differs only in the subtype, so any visual difference comes from that
        // subtype's colors and isSmall value.
        CardStateErrorMessage(message = MessageStateCards.ErrorMessage(R.string.card_debet_card))
    }
}

@Preview
@Composable
private fun CardStateWarningMessagePrev() {
    IpakAppTheme {
        CardStateErrorMessage(message = MessageStateCards.WarningMessage(R.string.card_debet_card))
    }
}

@Preview
@Composable
private fun CardStateRedMessagePrev() {
    IpakAppTheme {
        CardStateErrorMessage(message = MessageStateCards.RedMessage(R.string.card_debet_card))
    }
}

@Preview
@Composable
private fun CardStateBlueMessagePrev() {
    IpakAppTheme {
        CardStateErrorMessage(message = MessageStateCards.BlueMessage(R.string.card_debet_card))
    }
}

@Preview
@Composable
private fun CardStateYellowMessagePrev() {
    IpakAppTheme {
        CardStateErrorMessage(message = MessageStateCards.YellowMessage(R.string.card_debet_card))
    }
}
