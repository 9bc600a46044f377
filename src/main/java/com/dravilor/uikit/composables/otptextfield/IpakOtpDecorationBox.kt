package com.dravilor.uikit.composables.otptextfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The decoration of the OTP text field: one container per digit instead of the raw field. The
 * container after the last typed digit is the focused one. The inner field is not drawn: the
 * BasicTextField around it keeps the focus and the keyboard input.
 */
fun IpakOtpDecorationBox(
    numDigits: Int,
    value: String,
    style: IpakOtpDigitContainerStyle,
    textStyle: TextStyle,
    isError: Boolean = false,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { _ ->
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.CenterHorizontally),
    ) {
        repeat(numDigits) { index ->
            val digit = value.getOrNull(index)?.toString() ?: ""
            val focused = index == value.length
            when (style) {
                is IpakOtpDigitContainerStyle.Outlined ->
                    OutlinedDigitContainer(style, focused, digit, textStyle, isError)
                is IpakOtpDigitContainerStyle.Underlined ->
                    UnderlinedDigitContainer(style, focused, digit, textStyle, isError)
            }
        }
    }
}
