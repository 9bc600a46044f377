/*
 * Renders one cell of a one-time-code input, either as an outlined square with a fill or as a
 * fixed-size box with an underline. Both composables ask the style object for a border color (from
 * the focus and error flags) and a border width (from focus alone). They animate both values over
 * 200 ms, so moving focus or toggling the error fades instead of jumping. The outlined cell is a
 * RowScope extension so that each cell takes an equal share of the row's width.
 */
package com.dravilor.uikit.composables.otptextfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Each cell gets weight 1 and is kept square; for example, four cells in a 320dp row with no
 * spacing are each 80dp by 80dp.
 */
@Composable
fun RowScope.OutlinedDigitContainer(
    digitBoxStyle: IpakOtpDigitContainerStyle.Outlined,
    focused: Boolean,
    digit: String,
    textStyle: TextStyle,
    error: Boolean = false,
) {
    // When the style returns a new target, the animation runs from the current value, so quick
    // focus changes blend instead of restarting.
    val animatedBorderColor by animateColorAsState(
        targetValue = digitBoxStyle.borderColor(focused, error),
        animationSpec = tween(200),
        label = "Border Color",
    )
    val animatedBorderWidth by animateDpAsState(
        targetValue = digitBoxStyle.borderWidth(focused),
        animationSpec = tween(200),
        label = "BorderWidth",
    )
    // The same shape is used for clip, border and background so that the fill and content stay
    // inside the corners; the final 2dp padding keeps the text off the border.
    Box(
        modifier = Modifier
            .weight(1f)
            .aspectRatio(1f)
            .clip(digitBoxStyle.shape)
            .border(animatedBorderWidth, animatedBorderColor, digitBoxStyle.shape)
            .background(digitBoxStyle.containerColor, digitBoxStyle.shape)
            .padding(2.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Filling the cell and then wrapping the height centers the single line vertically, while
        // TextAlign.Center centers it horizontally.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(bottom = 0.dp)
                .wrapContentHeight(),
            text = digit,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = textStyle,

        )
    }
}

/**
 * Uses a fixed 36dp by 40dp size instead of a row weight, so it needs no RowScope.
 */
@Composable
fun UnderlinedDigitContainer(
    digitBoxStyle: IpakOtpDigitContainerStyle.Underlined,
    focused: Boolean,
    digit: String,
    textStyle: TextStyle,
    error: Boolean = false,
) {
    val animatedBorderColor by animateColorAsState(
        targetValue = digitBoxStyle.borderColor(focused, error),
        animationSpec = tween(200),
        label = "Border Color",
    )
    val animatedBorderWidth by animateDpAsState(
        targetValue = digitBoxStyle.borderWidth(focused),
        animationSpec = tween(200),
        label = "BorderWidth",
    )
    Box(
        modifier = Modifier
            .width(36.dp)
            .height(40.dp)
            .aspectRatio(1f)
            .drawBehind {
                // The line runs along y = size.height, the box's bottom edge; since a stroke is
                // centered on its path, half its width falls below the box.
                drawLine(
                    brush = SolidColor(animatedBorderColor),
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = animatedBorderWidth.toPx(),
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        // The 11dp bottom padding lifts the centered digit away from the underline.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(bottom = 11.dp)
                .wrapContentHeight(),
            text = digit,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = textStyle,
        )
    }

}
