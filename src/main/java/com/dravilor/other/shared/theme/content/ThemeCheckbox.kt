/*
 * Draws a 24dp circular theme-selection indicator whose look depends only on checked. Checked
 * gives a 7dp border in a resource color over a resource-colored fill, while unchecked gives a 1dp
 * green100 border over a transparent fill. Two previews render each state inside IpakAppTheme.
 */
package com.dravilor.other.shared.theme.content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.other.shared.R
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun ThemeCheckbox(modifier: Modifier = Modifier, checked: Boolean) {
    // Compose draws the border inside the 24dp bounds, so a 7dp border leaves a 10dp center (24 -
    // 2*7) and the checked state reads as a thick ring.
    val borderSize = if (checked) 7.dp else 1.dp

    val borderColor = if (checked) {
        colorResource(R.color.theme_checkbox_border)
    } else {
        IpakAppTheme.colors.green100
    }

    val backgroundColor = if (checked) {
        colorResource(R.color.theme_checkbox_color)
    } else {
        Color.Transparent
    }

    // The caller's modifier is applied before the fixed size. The Box has no content and only
    // paints the border and fill.
    Box(
        modifier
            .size(24.dp)
            .border(
                width = borderSize,
                color = borderColor,
                shape = CircleShape,
            )
            .background(
                backgroundColor,
                CircleShape,
            )
    )
}

@Composable
@Preview
private fun ThemeCheckBoxCheckedPrev() {
    IpakAppTheme {
        ThemeCheckbox(
            checked = true
        )
    }
}

@Composable
@Preview
private fun ThemeCheckBoxUncheckedPrev() {
    IpakAppTheme {
        ThemeCheckbox(
            checked = false
        )
    }
}
