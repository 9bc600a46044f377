/*
 * Renders a read-only summary of one PaymentHistoryDataModel as a bottom-sheet body: a status row
 * with a green-tinted icon and a bold label, then four stacked label/value pairs. The values come
 * straight from the model's number, the details end date, and the vehicle's modelCustomName and
 * govNumber. The composable keeps no state of its own, so each recomposition with a new model
 * redraws every value. Labels use 14sp normal weight and values 18sp bold, with bottom padding
 * that spaces each pair.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R

import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryDataModel

/**
 * Takes the model as its only input and reads nested fields from showResponse without null checks,
 * so it expects those objects to be present.
 */
@Composable
fun InitialScreenSheetContent(
    data : PaymentHistoryDataModel
) {
    // The outer column sets the 18dp side inset shared by the status row and the detail column
    // below it.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The icon's 20dp start padding matches the 20dp start padding of the detail column, so
        // the icon lines up with the labels underneath.
        Row(
            modifier = Modifier.padding(
                top = 26.dp,
                bottom = 24.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Active icon
            Image(
                modifier = Modifier.padding(
                    start = 20.dp,
                    end = 13.dp
                ),
                painter = painterResource(
                    id = R.drawable.approve_icon
                ),
                colorFilter = ColorFilter.tint(
                    color = colorResource(
                        id = R.color.relation_green
                    )
                ),
                contentDescription = null
            )


            // Bold 18sp, the same style as the detail values, so the status reads at the same
            // weight as the data below.
            Text(
                text = stringResource(
                    id = R.string.ai_active
                ),
                color = colorResource(
                    id = R.color.text_primary
                ),
                fontWeight = FontWeight(
                    700
                ),
                fontSize = 18.sp
            )

        }

        // Holds the label/value pairs in a fixed order. Each value carries the bottom padding, so
        // the gap falls between pairs and not between a label and its value.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Payment series
            Text(
                text = stringResource(
                    id = R.string.payment_series
                ),
                fontWeight = FontWeight(
                    400
                ),
                fontSize = 14.sp
            )
            // Unlike most labels and values in this column, neither this value nor its label sets
            // a color, so both take the Text default.
            Text(
                text = data.number,
                fontWeight = FontWeight(
                    700
                ),
                fontSize = 18.sp,
                modifier = Modifier.padding(
                    bottom = 24.dp
                )
            )
            // Effective period
            Text(
                text = stringResource(
                    id = R.string.period
                ),
                color = colorResource(
                    id = R.color.text_secondary
                ),
                fontWeight = FontWeight(
                    400
                ),
                fontSize = 14.sp
            )
            // The slicing assumes endDate is exactly ten characters with separators at positions 4
            // and 7. For "abcd-ef-gh", drop(8) gives "gh", drop(5).dropLast(3) gives "ef", and
            // dropLast(6) gives "abcd", producing "gh.ef.abcd". A string of any other length
            // shifts every slice. The result fills the placeholder in date_to_with_number.
            Text(

                // End date reordered from yyyy-MM-dd to dd.MM.yyyy
                text = stringResource(
                    id = R.string.date_to_with_number,
                    data.showResponse.details.endDate.drop(8) + "." + data.showResponse.details.endDate.drop(5)
                        .dropLast(3) + "." + data.showResponse.details.endDate.dropLast(6)
                ) ,
                color = colorResource(
                    id = R.color.text_primary
                ),
                fontWeight = FontWeight(
                    700
                ),
                fontSize = 18.sp,
                modifier = Modifier.padding(
                    bottom = 24.dp
                )
            )

            // Vehicle
            Text(
                text = stringResource(
                    id = R.string.vehicle
                ),
                color = colorResource(
                    id = R.color.text_secondary
                ),
                fontWeight = FontWeight(
                    400
                ),
                fontSize = 14.sp
            )
            // Shows modelCustomName exactly as stored, with no fallback if it is blank.
            Text(
                text = data.showResponse.vehicle.modelCustomName,
                fontWeight = FontWeight(
                    700
                ),
                color = colorResource(
                    id = R.color.text_primary
                ),
                fontSize = 18.sp,
                modifier = Modifier.padding(
                    bottom = 24.dp
                )
            )

            // Vehicle Number

            Text(
                text = stringResource(
                    id = R.string.vehicle_number
                ),
                color = colorResource(
                    id = R.color.text_secondary
                ),
                fontWeight = FontWeight(
                    400
                ),
                fontSize = 14.sp
            )

            // The 36dp bottom padding, larger than the 24dp used elsewhere, ends the sheet content
            // with extra space after the last pair.
            Text(
                text = data.showResponse.vehicle.govNumber,
                fontWeight = FontWeight(
                    700
                ),
                color = colorResource(
                    id = R.color.text_primary
                ),
                fontSize = 18.sp,
                modifier = Modifier.padding(
                    bottom = 36.dp
                )
            )
        }

    }
}
