/*
 * Draws one driver as a rounded, shadowed card showing the driver's name in bold above a row of
 * coloured pill badges. Each badge is chosen by comparing the given driver and relation with
 * shared values held in AppVariables: the vehicle owner, the user's passport data and the
 * relatives list. The composable keeps no state of its own, so which badges appear depends on what
 * AppVariables holds when it composes.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.driversList.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables

import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsDataModel
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoDataModel

/**
 * Takes the driver to display and a relation entry whose name becomes the last badge; the caller
 * decides which relation belongs to which driver.
 */
@Composable
fun DriversListItemView(
    data: DriverInfoDataModel,
    relation: CalculationDetailsDataModel
) {

    // Modifier order matters here: the first padding leaves a gap below the card outside its
    // shadow, the shadow and background use the same 10dp corner shape so their edges line up, and
    // the last padding insets the content inside the card.
    Row(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .shadow(
                elevation = 5.dp,
                shape = RoundedCornerShape(10.dp),
                ambientColor = colorResource(id = R.color.list_item_shadow)
            )
            .background(
                colorResource(id = R.color.main_color),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(start = 20.dp, top = 12.dp, end = 10.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1F) lets the text column take all the width the row has left.
        Column(
            modifier = Modifier
                .weight(1F)
                .padding(end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bold heading is the driverLicense pOwner value, shown as it is stored.
            Text(
                text = data.driverLicense.pOwner,
                modifier = Modifier
                    .padding(bottom = 10.dp),
                color = colorResource(id = R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )

            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {

                // The owner badge appears only when this driver equals AppVariables.ownerOfVehicle
                // under the equality of DriverInfoDataModel.
                if (data == AppVariables.ownerOfVehicle)
                    Text(
                        text = stringResource(R.string.owner),
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .background(
                                colorResource(id = R.color.relation_green),
                                shape = RoundedCornerShape(50.dp),
                            )
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )

                // The document is compared with the passport serial and number joined with no
                // separator, so a serial "1234" and number "567890" match only the document
                // "1234567890".
                if (data.personalInfo.document == AppVariables.userInfo.passportSerial + AppVariables.userInfo.passportNumber)
                    Text(
                        text = stringResource(R.string.applicant),
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .background(
                                colorResource(id = R.color.relation_blue),
                                shape = RoundedCornerShape(50.dp),
                            )
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )

                // No relation badge is drawn when the relation name is empty.
                if (relation.name.isNotEmpty())
                    // The badge is grey when the relation equals the first entry of
                    // AppVariables.relatives and orange otherwise. It comes last after the owner
                    // and applicant badges, so unlike them it has no 6dp end padding.
                    Text(
                        text = relation.name,
                        modifier = Modifier
                            .background(
                                colorResource(
                                    id = if (relation == AppVariables.relatives[0]) R.color.relation_grey
                                    else R.color.relation_orange
                                ),
                                shape = RoundedCornerShape(50.dp),
                            )
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )
            }
        }
    }
}
