/*
 * Draws one selectable row with a bold name label on the left and a circle outline on the right.
 * Selection shows as a gradient background and a thicker ring. Clicking anywhere on the row only
 * calls the supplied callback. The row keeps no selection state of its own, so the caller must
 * pass a new isSelected value for a click to show.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.relationship.item

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R

import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsDataModel

/**
 * A null model gives an empty label, but the row is still drawn and still clickable.
 */
@Composable
fun RelationshipListItem(
    model: CalculationDetailsDataModel?,
    isSelected: Boolean,
    onClick: () -> Unit
) {

    // Both gradient stops come from color resources only when selected; otherwise both are
    // transparent, so the row shows no background.
    val gradientBrush = listOf(
        if (isSelected) colorResource(id = R.color.relation_gradient_1) else Color.Transparent,
        if (isSelected) colorResource(id = R.color.relation_gradient_2) else Color.Transparent,
    )
    // Used together with indication = null below, so a press draws no ripple or highlight.
    val interactionSource = MutableInteractionSource()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(15.dp),
                brush = Brush.linearGradient(colors = gradientBrush),
            )
            .clickable(
                indication = null,
                onClick = { onClick() },
                interactionSource = interactionSource,
            )
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the label all the width left over after the 26dp circle, which pushes
        // the circle to the end of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(10.dp),
            text = model?.name ?: "",
            fontSize = 16.sp,
            color = colorResource(id = R.color.text_primary),
            fontWeight = FontWeight(700),
        )

        // The border width is the selection mark: an 8dp border on a 26dp circle leaves a 10dp
        // hole, while an unselected row shows a thin 2dp ring.
        Box(
            modifier = Modifier
                .size(26.dp)
                .border(
                    shape = CircleShape,
                    width = if (isSelected) 8.dp else 2.dp,
                    color = colorResource(id = R.color.accent_color)
                )
        )
    }
}
