/*
 * Draws a rounded secondary button as a styled Text with the main background, a 1dp accent border,
 * a fixed 6dp shadow and the primary text color. Unlike MainButton it has no enabled flag, so it
 * is always clickable, and it does not fill the width, which leaves sizing to the caller's
 * modifier.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.outlinedButton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R

@Composable
fun SubButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    val shadowColor = colorResource(id = R.color.button_shadow_color)

    // The caller's modifier comes first, so its size or padding wraps the shadow, border and click
    // area, while the trailing 16.5dp padding is inside them and sets the height.
    Text(
        text = text,
        modifier = modifier.shadow(
            elevation = 6.dp,
            shape = RoundedCornerShape(10.dp),
            clip = false,
            ambientColor = shadowColor
        ).background(colorResource(id = R.color.main_color), RoundedCornerShape(10.dp))
            .border(
            1.dp, colorResource(id = R.color.accent_color), shape = RoundedCornerShape(10.dp)
        ).clickable(
                onClick = onClick
            ).padding(vertical = 16.5.dp),
        color = colorResource(id = R.color.text_primary),
        fontSize = 16.5.sp,
        fontWeight = FontWeight(600),
        textAlign = TextAlign.Center
    )
}
