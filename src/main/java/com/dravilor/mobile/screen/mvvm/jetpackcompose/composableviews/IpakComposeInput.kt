/*
 * Draws a single-line text input with an optional title above it and an optional note below it.
 * The pieces are emitted as siblings into the caller's layout, so the parent decides how they
 * stack. The caller owns the text: the field shows `inputValue` and only reports edits through
 * `onValueChange`, so the caller must write the new value back for typing to appear. `errorState`
 * switches the border and the bottom note to the red color. A clear icon shows while there is
 * text, and an optional currency label sits after the field.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import kotlinx.coroutines.android.awaitFrame

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun IpakComposeInput(
    inputTitle: String? = null,
    inputValue: MutableState<TextFieldValue>,
    onValueChange: (TextFieldValue) -> Unit,
    showKeyboardOnStart: Boolean = false,
    errorState: MutableState<Boolean>,
    onClearClick: () -> Unit,
    bottomText: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    currencyText: String? = null,
    maxLength: Int? = null,
    textStyle: TextStyle = TextStyle(colorResource(id = R.color.textColorBlackWhite))
) {
    // `remember` keeps one FocusRequester across recompositions, because the same instance must be
    // attached to the field and then requested in the start-up effect.
    val focusRequester = remember {
        FocusRequester()
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    if (showKeyboardOnStart) {
        // Keyed on Unit, so it runs once when it enters composition and later recompositions do
        // not refocus the field. If `showKeyboardOnStart` later turns from false to true, the
        // effect enters composition and runs at that point.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            // The keyboard controller can be null, hence the safe call when showing it.
            awaitFrame() // wait for a frame
            keyboardController?.show()
        }
    }

    if (inputTitle != null) {
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Spacer(modifier = Modifier.width(15.dp))
            IpakComposeText(
                text = inputTitle,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
    }
    // The border color is read from `errorState` on every recomposition, so changing that state
    // recolors the outline.
    val inputBorderColor = if (!errorState.value) {
        colorResource(R.color.colorAccent)
    } else {
        colorResource(R.color.red_new)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, inputBorderColor), shape = RoundedCornerShape(10.dp))
            .padding(15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BasicTextField(
            value = inputValue.value,
            onValueChange = {
                if (maxLength != null && maxLength > 0) {
                    if (it.text.length <= maxLength) {
                        onValueChange(it)
                    }
                } else {
                    onValueChange(it)
                }
            },
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester),
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(id = R.color.inputCursorColor))
        )

        Spacer(modifier = Modifier.width(10.dp))

        // The icon appears only when there is text. Tapping it just calls `onClearClick`, so
        // emptying `inputValue` is up to the caller.
        if (inputValue.value.text.isNotEmpty()) {
            Image(
                painter = painterResource(id = R.drawable.svg_input_clear),
                contentDescription = "",
                modifier = Modifier.clickable {
                    onClearClick()
                }
            )
        }

        // The currency label follows the clear icon, with a 20 dp gap before it.
        if (currencyText != null) {
            Spacer(modifier = Modifier.width(20.dp))
            IpakComposeText(text = currencyText, fontWeight = FontWeight.Bold)
        }
    }

    if (bottomText != null) {
        Spacer(modifier = Modifier.height(5.dp))
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Spacer(modifier = Modifier.width(15.dp))
            // Uses the same error flag as the border, so the note turns red together with the
            // outline.
            val bottomTextColor = if (!errorState.value) {
                colorResource(R.color.textColorBlack66Grey)
            } else {
                colorResource(R.color.red_new)
            }

            IpakComposeText(
                text = bottomText,
                modifier = Modifier.fillMaxWidth(),
                color = bottomTextColor
            )
        }
    }
}
