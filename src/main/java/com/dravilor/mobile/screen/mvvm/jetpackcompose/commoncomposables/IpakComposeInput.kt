/*
 * Draws a single-line text input with an optional label above, a bordered box holding the field, a
 * clear button and a suffix, and an optional message below. The parts are emitted without a
 * wrapping column, so the caller's parent layout decides how they stack. The caller owns the text
 * and error state. The field only reports edits through onValueChange after a length check, so the
 * text changes only when the caller writes the new value back into inputValue. errorState turns
 * both the border and the message red. The focusRequester is attached to the field so the caller
 * can move focus into it.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun IpakComposeInput(
    label: String? = null,
    inputValue: MutableState<TextFieldValue>,
    onValueChange: ((TextFieldValue) -> Unit),
    errorState: MutableState<Boolean>,
    onClearClick: () -> Unit,
    errorText: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    /** Added to amount text field */
    suffix: String? = null,
    maxLength: Int? = null,
    style: TextStyle = TextStyle(color = IpakAppTheme.colors.black90),
    focusRequester: FocusRequester
) {
    // The header shows the passed label text; no header is shown when label is null.
    label?.let {
        // The 15dp spacer indents the label to line up with the field text, which sits inside the
        // box's 15dp padding.
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Spacer(Modifier.width(15.dp))
            IpakText(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 15.sp,
                style = IpakAppTheme.typography.bodyXSmallSemibold,
            )
        }
        Spacer(Modifier.height(5.dp))
    }

    // The border is green when there is no error and red when errorState is true.
    val border = if (!errorState.value) IpakAppTheme.colors.green100 else IpakAppTheme.colors.red100
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, border), shape = RoundedCornerShape(10.dp))
            .padding(15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Reading inputValue.value during composition makes this composable recompose whenever the
        // caller replaces the value.
        val inputMutableState = inputValue.value
        // This is a controlled field: it shows only what the caller stored. The remembered
        // callback is rebuilt only when maxLength or onValueChange changes.
        BasicTextField(
            value = inputMutableState,
            onValueChange = remember(maxLength, onValueChange) {
                /** filtering maxLength */
                {
                    // A null, zero or negative maxLength means no limit.
                    if ((maxLength ?: 0) > 0) {
                        // An edit that exceeds the limit is dropped whole, not cut short. For
                        // example, with maxLength 5 and "12345" shown, pasting one more digit
                        // gives length 6, so onValueChange is not called and the field keeps
                        // "12345".
                        if (it.text.length <= maxLength!!)
                            onValueChange(it)
                    } else {
                        onValueChange(it)
                    }
                }
            },
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester),
            textStyle = style,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(id = R.color.inputCursorColor)),
        )

        Spacer(modifier = Modifier.width(10.dp))

        // The clear button appears only while the text is non-empty.
        if (inputValue.value.text.isNotEmpty()) {
            // The button only calls onClearClick, so emptying inputValue and resetting errorState
            // is up to the caller.
            IconButton(onClick = onClearClick, modifier = Modifier.size(18.dp)) {
                clearIcon()
            }
        }

        // The suffix sits after the clear button, 20dp away, inside the bordered box.
        suffix?.let {
            Spacer(Modifier.width(20.dp))
            IpakText(
                text = suffix,
                style = IpakAppTheme.typography.s2,
            )
        }
    }

    // The message shows whenever errorText is given, whatever errorState is. It is grey without an
    // error and red with one.
    errorText?.let {
        Spacer(Modifier.height(5.dp))
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(15.dp))
            IpakText(
                text = errorText,
                modifier = Modifier.fillMaxWidth(),
                color = if (!errorState.value) IpakAppTheme.colors.black80
                else IpakAppTheme.colors.red100,
                fontSize = 15.sp,
            )
        }
    }
}

/** The clear button's icon, the same drawable the other amount input shows. */
@Composable
private fun clearIcon() {
    Image(painter = painterResource(id = R.drawable.svg_input_clear), contentDescription = "")
}
