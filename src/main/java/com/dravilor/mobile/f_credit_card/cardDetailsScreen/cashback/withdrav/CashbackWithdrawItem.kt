/*
 * Draws a rounded grey card that shows the accumulated cashback amount above the card number the
 * funds go to, with a 40dp circular icon beside the number. Both strings are shown exactly as
 * passed in, and the private preview renders it inside IpakAppTheme with sample values.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.cardList.shared.ColumText
import com.dravilor.uikit.R
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun CashbackWithdrawItem(
    amount: String, pan: String
) {
    // The padding before background insets the grey card from the screen edges, and the padding
    // after it spaces the content inside the card; swapping them would change which area gets
    // painted.
    Column(
        modifier = Modifier
            .padding(horizontal = 18.dp)
            .fillMaxWidth()
            .background(colorResource(id = R.color.grey10), RoundedCornerShape(20.dp))
            .padding(horizontal = 20.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // The amount is shown as given, with no formatting or currency added here.
        ColumText(
            title = stringResource(id = com.dravilor.mobile.cardList.shared.R.string.cashback_accumulated),
            info = amount
        )
        Row(verticalAlignment = Alignment.Top) {
            // weight(1f) lets the text take all width left over after the fixed 40dp circle, so
            // the circle stays at the right edge and long text wraps instead of pushing it out.
            ColumText(
                modifier = Modifier.weight(1f),
                title = stringResource(id = com.dravilor.mobile.cardList.shared.R.string.cashback_funds_will_be_transferred_to),
                info = pan
            )
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(color = IpakAppTheme.colors.grey20, CircleShape)
            ) {
                // This inner box matches the outer 40dp circle and centres the image within it.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(40.dp), contentAlignment = Alignment.Center
                ) {
                    // With a null contentDescription, accessibility services skip the image.
                    Image(
                        painter = painterResource(id = com.dravilor.mobile.f_credit_card.R.drawable.ic_card_error_placeholder),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun CashbackWithdrawItemPrev() {
    IpakAppTheme {
        CashbackWithdrawItem(
            amount = "123123213",
            pan = "****7485"
        )
    }
}
