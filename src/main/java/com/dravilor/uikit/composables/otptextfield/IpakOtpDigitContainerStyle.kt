package com.dravilor.uikit.composables.otptextfield

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How each digit of the OTP field is drawn: a bordered box or a line under the digit. The border
 * is red on error, else the focused or unfocused colour; the focused box gets the wider border.
 */
sealed class IpakOtpDigitContainerStyle(
    val focusedColor: Color,
    val unfocusedColor: Color,
    val errorColor: Color,
    private val focusedBorderWidth: Dp,
    private val unfocusedBorderWidth: Dp,
) {
    fun borderColor(focused: Boolean, error: Boolean): Color = when {
        error -> errorColor
        focused -> focusedColor
        else -> unfocusedColor
    }

    fun borderWidth(focused: Boolean): Dp = if (focused) focusedBorderWidth else unfocusedBorderWidth

    class Outlined(
        focusedColor: Color,
        unfocusedColor: Color,
        errorColor: Color,
        val shape: Shape = RoundedCornerShape(8.dp),
        val containerColor: Color = Color.Transparent,
        focusedBorderWidth: Dp = 2.dp,
        unfocusedBorderWidth: Dp = 1.dp,
    ) : IpakOtpDigitContainerStyle(focusedColor, unfocusedColor, errorColor, focusedBorderWidth, unfocusedBorderWidth)

    class Underlined(
        val size: Dp,
        focusedColor: Color,
        unfocusedColor: Color,
        errorColor: Color,
        focusedBorderWidth: Dp = 2.dp,
        unfocusedBorderWidth: Dp = 1.dp,
    ) : IpakOtpDigitContainerStyle(focusedColor, unfocusedColor, errorColor, focusedBorderWidth, unfocusedBorderWidth)
}
