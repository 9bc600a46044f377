/*
 * Renders a rounded card saying the credit card limit was not approved, with a short explanation
 * and a tappable info icon. The Row gives the two stacked texts whatever width the fixed 40dp icon
 * leaves, and a tap on the icon calls the caller's callback with true. A preview shows it inside
 * the app theme.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.notApproved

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.ImageWithCircleBg
import com.dravilor.mobile.cardList.shared.R
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.bounceClick
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Holds no state. The caller decides what the info tap does, and the caller's modifier is applied
 * before background and padding, so it sets the card's outer bounds.
 */
@Composable
fun CreditCardNotApprovedComponent(
    modifier: Modifier = Modifier,
    creditCardInfoClick: (listen: Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .background(IpakAppTheme.colors.light100, RoundedCornerShape(20.dp))
            .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the texts all width left after the icon and the 10dp gap, so long text
        // wraps rather than pushing the icon out.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            IpakText(
                text = stringResource(id = R.string.credit_card_limit_not_approved),
                style = IpakAppTheme.typography.bodySmallSemibold
            )
            IpakText(
                text = stringResource(id = R.string.credit_card_limit_not_approved_info),
                style = IpakAppTheme.typography.bodySmall
            )
        }

        ImageWithCircleBg(
            modifier = Modifier
                .size(40.dp)
                .bounceClick {
                    // Always passes true. This component never reports false.
                    creditCardInfoClick.invoke(true)
                },
            iconRes = com.dravilor.mobile.f_credit_card.R.drawable.ic_credit_card_info
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CreditCardNotApprovedComponentPrev() {
    // Wrapped in the theme so the preview uses the app's colors and typography.
    IpakAppTheme {
        CreditCardNotApprovedComponent(
            creditCardInfoClick = {

            }
        )
    }
}
