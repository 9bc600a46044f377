/*
 * Renders a scrolling list of agency cards with Compose, one row per AgencyModel in the given
 * list. Each row is a rounded, shadowed card holding a logo, the agency's name and text stacked in
 * a column, and a forward arrow. A tap on any card navigates through the passed NavController. An
 * empty list renders an empty column.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AlfaInvestScreens
import iyb.alfainvest.insurance_app.core.models.agencies.AgencyModel

@Composable
fun ListOfAgencies(
    data:List<AgencyModel>,
    navController: NavController
) {
    LazyColumn{
        // Rows are composed lazily as they scroll into view. The bottom-padding check uses
        // indexOf, which returns the first equal element, so when the last agency equals an
        // earlier one, the last row also gets 0 dp below it.
        items(data){ agency ->
            Row(
                modifier = Modifier
                    .padding(
                        start = 18.dp,
                        end = 18.dp,
                        top = 18.dp,
                        // only the last item gets spacing below it
                        bottom = if(data.indexOf(agency) != data.lastIndex) 0.dp else 18.dp
                    )
                    .height(height = 60.dp)
                    .shadow(
                        elevation = 6.dp,
                        shape = RoundedCornerShape(size = 10.dp),
                        ambientColor = colorResource(id = R.color.button_shadow_color)
                    )
                    .background(
                        color = colorResource(id = R.color.main_color),
                        shape = RoundedCornerShape(size = 10.dp)
                    )
                    .clickable {
                        // Every row navigates to the same AlfaInvestScreens.Initial destination,
                        // and the tapped agency is not passed along. Because clickable follows the
                        // outer padding and the background, the touch area matches the card. The
                        // padding after it only insets the content inside the card.
                        navController.navigate(AlfaInvestScreens.Initial)
                    }
                    .padding(horizontal = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                Image(
                    painter = painterResource(id = R.drawable.alfa_invest),
                    contentDescription = null,
                    modifier = Modifier.size(50.dp)
                )
                // weight(1f) gives the text column the width left over between the 50 dp logo and
                // the arrow. This keeps the arrow at the row's end whatever the text length.
                Column(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(
                            start = 16.dp,
                            end = 10.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = agency.name,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700)
                    )
                    Text(
                        text = agency.text,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400)
                    )
                }
                Image(painter = painterResource(id = R.drawable.arrow_forward), contentDescription = null)
            }
        }
    }
}
