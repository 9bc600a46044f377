/*
 * Renders a rounded, padded card that offers a credit-card limit request: a title and explanatory
 * text beside a 40dp info icon, with an accent button below. Tapping the icon calls
 * creditCardInfoClick with true, and the button calls onGetLimit. The component holds no state, so
 * the caller decides what each callback shows or starts. A preview wraps it in the app theme with
 * no-op callbacks.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.canRequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.ImageWithCircleBg
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.uikit.composables.IpakBaseButtonComponentState
import com.dravilor.uikit.composables.IpakButtonComponent
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CreditCardCanRequestComponent(
    modifier: Modifier = Modifier,
    onGetLimit: () -> Unit,
    creditCardInfoClick: (visible: Boolean) -> Unit,
) {

    // The caller's modifier comes before background and padding, so sizing or outer padding passed
    // in applies outside the rounded white card.
    Column(
        modifier = modifier
            .background(
                color = IpakAppTheme.colors.light100,
                shape = RoundedCornerShape(
                    size = 20.dp
                )
            )
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all row width left after the icon and the 10dp gap,
            // so long text wraps instead of pushing the icon out.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                IpakText(
                    text = stringResource(R.string.credit_card_limit),
                    style = IpakAppTheme.typography.bodySmallSemibold,
                    color = IpakAppTheme.colors.black90
                )
                Text(
                    text = stringResource(R.string.get_credit_limit_info),
                    style = IpakAppTheme.typography.bodySmall,
                    color = IpakAppTheme.colors.black80
                )
            }

            // The icon only ever reports true; nothing here passes false, so hiding the info is
            // left to the caller.
            ImageWithCircleBg(
                modifier = Modifier
                    .size(40.dp)
                    .bounceClick { creditCardInfoClick(true) },
                iconRes = com.dravilor.mobile.f_credit_card.R.drawable.ic_credit_card_info
            )
        }
        // The button is always enabled, and each tap invokes onGetLimit directly.
        IpakButtonComponent(
            state = IpakBaseButtonComponentState.AccentButton(
                text = stringResource(R.string.get_credit_limit),
                btnEnabled = true,
                onClick = onGetLimit
            )
        )
    }
}

@Composable
@Preview
private fun CreditCardCanRequestComponentPrev() {
    // The theme wrapper is needed because the component reads IpakAppTheme colors and typography.
    IpakAppTheme {
        CreditCardCanRequestComponent(
            onGetLimit = {},
            creditCardInfoClick = { }
        )
    }
}
