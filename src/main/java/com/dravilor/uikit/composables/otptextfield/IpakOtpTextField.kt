/*
 * Renders a one-time-code input whose only text state is the caller's string. Each edit is reduced
 * to digits, cut to numDigits and passed to onTextChanged, and the caller feeds the result back as
 * value. A BasicTextField takes the keyboard input, and its decoration box draws one container per
 * digit in the given style. The field is also registered with the autofill tree: its window bounds
 * are refreshed on each layout, and autofill is requested on focus and cancelled on blur. Filled
 * text goes straight to onTextChanged. An error line or a fixed spacer sits below the field.
 */
package com.dravilor.uikit.composables.otptextfield

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

private const val DEFAULT_NUM_DIGITS = 6

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun IpakOtpTextField(
    value: String,
    modifier: Modifier = Modifier,
    onTextChanged: (String) -> Unit,
    numDigits: Int = DEFAULT_NUM_DIGITS,
    type: AutofillType = AutofillType.SmsOtpCode,
    style: IpakOtpDigitContainerStyle = IpakOtpDigitContainerStyle.Underlined(
        size = 36.dp,
        focusedColor = IpakAppTheme.colors.green100,
        unfocusedColor = IpakAppTheme.colors.grey20,
        errorColor = IpakAppTheme.colors.red100
    ),
    textStyle: TextStyle = IpakAppTheme.typography.h3.copy(color = IpakAppTheme.colors.black90),
    isError: Boolean = false,
    errorText: String? = null,
    enabled: Boolean = true
) {
    val autofill = LocalAutofill.current
    val autofillTree = LocalAutofillTree.current
    // Registers the field so the system can fill in SMS codes.
    val autofillNode = AutofillNode(autofillTypes = listOf(type), onFill = onTextChanged)
    autofillTree += autofillNode

    // Animates between full opacity and 0.3 whenever enabled flips, dimming the whole column,
    // error line included.
    val alpha: Float by animateFloatAsState(targetValue = if (enabled) 1.0f else 0.3f)
    val fullInputModifier = modifier
        .fillMaxWidth()
        .onGloballyPositioned {
            // The autofill service needs the field's on-screen position, so the bounds are updated
            // after every layout pass.
            autofillNode.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged { focusState ->
            autofill?.run {
                // Requesting or cancelling autofill can throw IllegalStateException; it is caught
                // and printed so a focus change never crashes the screen.
                try {
                    if (focusState.isFocused) {
                        requestAutofillForNode(autofillNode)
                    } else cancelAutofillForNode(autofillNode)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }

    Column(
        modifier = Modifier.alpha(alpha),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The value is rebuilt from the caller's string on each composition with the caret at the
        // end, e.g. "12" gives the range 2..2, so typing always appends.
        val parsedTextState = TextFieldValue(value, TextRange(value.length))
        BasicTextField(
            value = parsedTextState,
            onValueChange = { newValue ->
                val newText = newValue.text.filter { it.isDigit() }.take(numDigits)
                if (newText.length <= numDigits) {
                    // Pasting "12-34 56 7" with six digits sends "123456", because non-digits are
                    // dropped before the cut.
                    onTextChanged(newText)
                }
            },
            modifier = fullInputModifier,
            enabled = enabled,
            readOnly = false,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            decorationBox = IpakOtpDecorationBox(numDigits, value, style, textStyle, isError = isError)
        )

        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.smallContent))

        // When isError is true, errorText is shown in red, or an empty text if it is null.
        if (isError) {
            IpakText(
                text = errorText ?: "",
                color = IpakAppTheme.colors.red100,
                style = IpakAppTheme.typography.bodySmall,
                textAlign = TextAlign.Center
            )
        } else {
            // Keeps space under the digits when no error text is shown.
            Spacer(modifier = Modifier.height(19.dp))
        }
    }
}
