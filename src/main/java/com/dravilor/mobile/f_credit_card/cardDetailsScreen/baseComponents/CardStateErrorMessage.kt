/*
 * Draws a full-width status banner for a card. Both the text and the background color come from a
 * MessageStateCards value, and the color is a resource id that is resolved while composing. The
 * two previews render the same blocked-card string against two different colors.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.f_credit_card.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CardStateErrorMessage(modifier: Modifier = Modifier, message: MessageStateCards) {

    // Modifier order matters here. The caller's modifier comes first, then the background is
    // painted, and the padding applied after it insets only the text. As a result the colored
    // rounded box extends 20dp left and right and 12dp above and below the text.
    IpakText(
        text = message.message,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = message.color),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 20.dp, vertical = 12.dp),
        style = IpakAppTheme.typography.bodyXSmallSemibold
    )
}

@Preview(showBackground = true)
@Composable
private fun CardStateErrorMessagePrev() {
    IpakAppTheme {
        CardStateErrorMessage(
            message = MessageStateCards.ErrorMessage(
                text = stringResource(id = R.string.text_card_is_blocked_message),
                colorRes = R.color.dark_yellow
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CardStateWarningMessagePrev() {
    IpakAppTheme {
        // This preview differs from the one above only in colorRes, which shows that the caller
        // picks the color independently of the text.
        CardStateErrorMessage(
            message = MessageStateCards.ErrorMessage(
                text = stringResource(id = R.string.text_card_is_blocked_message),
                colorRes = R.color.red
            )
        )
    }
}
