package com.dravilor.mobile.screen.alfaInvest.ui.subViews.paymentHistory.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R

import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryDataModel

/**
 * Renders one payment-history entry as a non-clickable header row with the date and time taken
 * from createdAt, then a tappable card with an icon, a status label, the vehicle, the policy
 * period and a trailing arrow.
 */
@Composable
fun PaymentHistoryItemView(
    data: PaymentHistoryDataModel,
    onClick: () -> Unit
){
    Column(modifier = Modifier.padding(vertical = 20.dp, horizontal = 0.dp)) {
        // Both texts slice createdAt by fixed character counts, so a value shaped like "YYYY-MM-DD
        // HH:MM:SS" (19 chars) yields "YYYY.MM.DD" and " HH:MM" (with a leading space). Strings of
        // any other length shift the cut, and strings shorter than the dropped count become empty
        // rather than throwing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Date part of createdAt, with "-" shown as "."
            Text(
                text = data.createdAt.trim().dropLast(9).replace("-", "."),
                color = colorResource(id = R.color.text_secondary),
                fontWeight = FontWeight(400),
                fontSize = 14.sp,
                lineHeight = 28.sp
            )
            // Time part of createdAt without seconds
            Text(
                text = data.createdAt.trim().drop(10).dropLast(3),
                color = colorResource(id = R.color.text_secondary),
                fontWeight = FontWeight(400),
                fontSize = 14.sp,
                lineHeight = 28.sp
            )
        }
        // Modifier order matters here: shadow and background share the 10dp shape, and clickable
        // comes before padding so the whole card, padding included, reacts to taps and shows the
        // ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 5.dp,
                    ambientColor = colorResource(id = R.color.payment_history_shadow),
                    shape = RoundedCornerShape(10.dp)
                )
                .background(
                    colorResource(id = R.color.main_color),
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable {
                    // Only this card triggers the callback; the date and time row above it ignores
                    // taps.
                    onClick.invoke()
                }
                .padding(start = 10.dp, end = 19.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon; because padding
            // follows background, the green 6dp-rounded tile extends 15dp around the drawable.
            Image(
                painter = painterResource(id = R.drawable.approve_icon),
                contentDescription = null,
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.relation_green),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(15.dp)
            )
            // weight(1f) gives this column all width left after the two images, which keeps the
            // arrow pinned to the card's end.
            Column(
                modifier = Modifier
                    .padding(horizontal = 18.dp)
                    .weight(1f)
            ) {
                // The label always comes from the same string resource, whatever the data holds.
                Text(
                    text = stringResource(id = R.string.active),
                    color = colorResource(id = R.color.text_secondary),
                    fontWeight = FontWeight(400),
                    fontSize = 14.sp
                )
                // Shows the vehicle model name followed by the government number in parentheses.
                Text(
                    text = "${data.showResponse.vehicle.modelCustomName} (${data.showResponse.vehicle.govNumber})",
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                )
                // startDate and endDate each have "-" replaced by "." and are inserted into their
                // own formatted string resources, which are then joined with a single space.
                Text(
                    text = "${stringResource(
                            id = R.string.date_from_with_number,
                            data.showResponse.details.startDate.replace("-", ".")
                    )}" + " " + "${stringResource(
                            id = R.string.date_to_with_number,
                            data.showResponse.details.endDate.replace("-", ".")
                    )}",
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                )
            }
            // Trailing decorative arrow with no content description.
            Image(painter = painterResource(id = R.drawable.arrow_down), contentDescription = null)
        }
    }
}
