/*
 * Draws a loading placeholder for the credit card details: a rounded card in the theme's light100
 * colour holding three shimmer bars on the left and a round shimmer shape on the right. Each
 * placeholder shape asks shimmerBrush() for its own brush. A preview at the end shows the
 * component inside IpakAppTheme.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.creditStateComponents.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.cardList.shared.shimmerBrush
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CreditCardLoadingComponent(
    modifier: Modifier = Modifier,
) {

    val colors = IpakAppTheme.colors

    // The caller's modifier comes first in the chain, so it applies before the background, width
    // and padding added here. The background is drawn before the 20dp padding, so the padding sits
    // inside the coloured rounded area.
    Row(
        modifier = modifier
            .background(colors.light100, RoundedCornerShape(20.dp))
            .fillMaxWidth()
            .padding(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // weight(1f) gives this column all the width left after the 40dp box, which pushes the
        // circle to the row's right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .height(8.dp)
                    .width(200.dp)
                    .background(
                        brush = shimmerBrush(),
                        shape = RoundedCornerShape(20.dp),
                    )
            )
            // The 18dp top padding adds to the column's 10dp spacing, giving a 28dp gap above this
            // bar. That sets the two thinner bars apart from the first one.
            Box(
                modifier = Modifier
                    .padding(
                        top = 18.dp
                    )
                    .height(6.dp)
                    .width(250.dp)
                    .background(
                        brush = shimmerBrush(),
                        shape = RoundedCornerShape(20.dp),
                    )
            )
            Box(
                modifier = Modifier
                    .height(6.dp)
                    .width(140.dp)
                    .background(
                        brush = shimmerBrush(),
                        shape = RoundedCornerShape(20.dp),
                    )
            )
        }

        // A 20dp corner radius is half of the 40dp side, so this shape is drawn as a circle.
        Box(
            modifier = Modifier
                .height(40.dp)
                .width(40.dp)
                .background(
                    brush = shimmerBrush(),
                    shape = RoundedCornerShape(20.dp),
                )
        )

    }

}

@Preview
@Composable
private fun CreditCardLoadingComponentPrev() {
    IpakAppTheme {
        CreditCardLoadingComponent()
    }
}
