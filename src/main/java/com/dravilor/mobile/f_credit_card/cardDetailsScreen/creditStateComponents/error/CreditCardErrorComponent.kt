/*
 * Draws an error card on a rounded light panel, with a fixed "something went wrong" title above
 * the caller's message, a 30dp icon beside them, and an accent button below that calls the update
 * callback. A private preview renders it inside the app theme with an empty message and a no-op
 * callback.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.uikit.composables.IpakBaseButtonComponentState
import com.dravilor.uikit.composables.IpakButtonComponent
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CreditCardErrorComponent(modifier: Modifier, message: String, update: () -> Unit) {
    // Background is applied before padding, so the 20dp inset falls inside the rounded colored
    // shape rather than outside it.
    Column(
        modifier = modifier
            .background(
                IpakAppTheme.colors.light100,
                RoundedCornerShape(20.dp)
            )
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The weight(1f) gives the text column all width the icon does not use, so long
            // messages wrap while the icon stays at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                IpakText(
                    text = stringResource(R.string.error_something_went_wrong),
                    style = IpakAppTheme.typography.bodySmallSemibold,
                    color = IpakAppTheme.colors.black90
                )

                IpakText(
                    text = message,
                    style = IpakAppTheme.typography.bodySmall,
                    color = IpakAppTheme.colors.black80
                )
            }

            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                modifier = Modifier.size(30.dp),
                painter = painterResource(com.dravilor.mobile.f_credit_card.R.drawable.ic_techwork),
                contentDescription = null
            )
        }

        // The button is always enabled, so each press is passed straight to update.
        IpakButtonComponent(
            state = IpakBaseButtonComponentState.AccentButton(
                text = stringResource(R.string.update),
                btnEnabled = true,
                onClick = update
            )
        )
    }
}

@Preview
@Composable
private fun CreditCardErrorComponentPrev() {
    IpakAppTheme {
        CreditCardErrorComponent(
            modifier = Modifier,
            message = "",
            update = {}
        )
    }
}
