/*
 * Draws a full-width rounded action button as a styled Text, choosing its background and text
 * colors from the enabled flag and the MainButtonType. An enabled GREEN button gets the accent
 * background with white text. An enabled WHITE button gets the main background with accent text. A
 * disabled button ignores the type and uses the inactive colors, and its click handler does not
 * run.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.button.mainButton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R

@Composable
fun MainButton(
    modifier: Modifier = Modifier,
    text: String,
    type: MainButtonType = MainButtonType.GREEN,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val shadowColor = colorResource(id = R.color.button_shadow_color)
    val enableElev = if (enabled) 6.dp else (-1.dp)

    val backgroundColor =
        if (enabled) {
            if (type == MainButtonType.GREEN)
                colorResource(id = R.color.accent_color)
            else
                colorResource(id = R.color.main_color)
        } else {
            colorResource(id = R.color.button_inactive)
        }

    val textColor =
        if (enabled) {
            if (type == MainButtonType.GREEN)
                Color.White
            else
                colorResource(id = R.color.accent_color)
        } else {
            colorResource(id = R.color.inactive_text)
        }

    // Modifier order matters here: the 20dp bottom padding sits outside the shadow, background and
    // click area, so that gap is neither drawn nor tappable. The final 16.5dp vertical padding
    // sits inside them and sets the button's height around the text.
    Text(
        text = text,
        modifier = modifier
            .padding(bottom = 20.dp)
            .fillMaxWidth()
            .shadow(
                elevation = enableElev,
                shape = RoundedCornerShape(10.dp),
                clip = false,
                ambientColor = shadowColor
            )
            .background(backgroundColor, RoundedCornerShape(10.dp))
            .clickable(
                enabled = enabled,
                onClick = onClick
            )
            .padding(vertical = 16.5.dp),
        color = textColor,
        fontSize = 18.sp,
        fontWeight = FontWeight(600),
        textAlign = TextAlign.Center
    )
}
