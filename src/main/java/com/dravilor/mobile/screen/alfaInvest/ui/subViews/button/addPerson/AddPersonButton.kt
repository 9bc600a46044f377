/*
 * Draws a full-width rounded card that acts as a button: a small circular add icon followed by the
 * caller's text, with the whole card forwarding taps to onClick. The caller's modifier is applied
 * first, so its settings come before the fill, shadow, background and padding chain here.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.addPerson

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R

@Composable
fun AddPersonButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
) {
    // Shadow and background share one 15 dp RoundedCornerShape, so the shadow outline matches the
    // fill. Padding comes after clickable, so taps on the 15 by 20 dp inner margin still count.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 5.dp,
                shape = RoundedCornerShape(15.dp),
                ambientColor = colorResource(R.color.list_item_shadow)
            )
            .background(
                color = colorResource(R.color.main_color),
                shape = RoundedCornerShape(15.dp)
            )
            .clickable { onClick() }
            .padding(vertical = 15.dp, horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end padding is applied before size, so the 24 dp circle (the clip and accent
        // background) excludes the 10 dp gap. ContentScale.Inside never enlarges the drawable.
        Image(
            painter = painterResource(R.drawable.add_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 10.dp)
                .size(24.dp)
                .clip(CircleShape)
                .background(colorResource(R.color.accent_color)),
            contentScale = ContentScale.Inside
        )

        // With no weight modifier, the text takes only the width its content needs.
        Text(
            text = text,
            color = colorResource(R.color.text_primary),
            fontSize = 18.sp,
            fontWeight = FontWeight(500)
        )
    }
}
