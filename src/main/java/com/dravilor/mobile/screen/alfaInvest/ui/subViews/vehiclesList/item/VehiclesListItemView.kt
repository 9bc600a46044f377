/*
 * Draws one clickable row of a vehicle list in Compose: a column on the main colour background,
 * clipped to a shape whose corners depend on the row's place in the list, holding the title text,
 * the plate number text and, for rows before the last, an inset divider.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.vehiclesList.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R

import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoVehicleModel

/**
 * One vehicle of the owner's list: its title over its plate number. The first item rounds the top
 * corners, the last one the bottom corners; every item but the last ends with a divider.
 */
@Composable
fun VehiclesListItemView(
    isFirst: Boolean,
    model: OwnerVehiclesInfoVehicleModel,
    isLast: Boolean,
    onClick: () -> Unit
) {
    // A single-item list passes both isFirst and isLast, so all four corners get the 10 dp radius;
    // a middle row gets none.
    val top = if (isFirst) 10.dp else 0.dp
    val bottom = if (isLast) 10.dp else 0.dp
    // Clip comes before background and clickable, so the colour and the press ripple follow the
    // rounded shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = top, topEnd = top, bottomStart = bottom, bottomEnd = bottom))
            .background(colorResource(id = R.color.main_color))
            .clickable(onClick = onClick)
    ) {
        Text(
            text = model.title,
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 10.dp),
            color = colorResource(id = R.color.text_primary),
            fontSize = 16.sp,
            fontWeight = FontWeight(700)
        )
        // Only this text has bottom padding, which leaves 12 dp above the divider or the rounded
        // bottom edge.
        Text(
            text = model.plateNum,
            modifier = Modifier.padding(start = 20.dp, top = 4.dp, end = 10.dp, bottom = 12.dp),
            color = colorResource(id = R.color.text_primary),
            fontSize = 14.sp,
            fontWeight = FontWeight(400)
        )
        if (!isLast) Divider(modifier = Modifier.padding(horizontal = 20.dp))
    }
}
