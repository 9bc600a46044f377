/*
 * Shows a two-line label in a padded, left-aligned column: a small, regular-weight title in the
 * secondary text color above a larger, bold body in the primary text color.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R

@Composable
fun LabelView(title: String, body: String) {
    // The 20dp horizontal and 10dp vertical padding applies to the pair as a whole, so neither
    // text carries its own side margin.
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 6.dp),
            color = colorResource(id = R.color.text_secondary),
            fontSize = 14.sp,
            fontWeight = FontWeight(400)
        )
        // The body has no padding of its own, so its 6dp gap from the title comes only from the
        // title's bottom padding.
        Text(
            text = body,
            color = colorResource(id = R.color.text_primary),
            fontSize = 16.sp,
            fontWeight = FontWeight(700)
        )
    }
}
