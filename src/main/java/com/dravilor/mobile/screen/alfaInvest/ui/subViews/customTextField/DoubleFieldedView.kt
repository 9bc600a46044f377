/*
 * Renders a two-part code input inside one bordered row: a short letters-only series field, and a
 * number field of up to seven digits. Both values live in caller-owned MutableState objects, which
 * the fields write directly, calling onValueChange to signal each change. Two FocusRequesters and
 * three LaunchedEffect or focus handlers pass focus between the fields. Focus moves forward once
 * the series is full, moves back on Backspace or clearing, and cannot rest in the number field
 * while the series is incomplete. A trailing clear button resets both values, and for DRIVER an
 * info icon opens a dialog with an explanatory picture.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.customTextField

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.utils.DriverOrVehicleCase
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.alert.Alert
import com.vanpra.composematerialdialogs.rememberMaterialDialogState

import kotlinx.coroutines.launch

/**
 * The caller owns input1 (series) and input2 (number), and this function overwrites them. The
 * series limit is 2 letters for DRIVER and 3 for VEHICLE, and the same limit is repeated in every
 * check below. When disabled is true, both fields stop taking input and the clear button is
 * hidden. The onValueChange callback takes no argument, so the caller must read the states itself.
 */
@Composable
fun DoubleFieldedView(
    input1: MutableState<String>,
    input2: MutableState<String>,
    type: DriverOrVehicleCase,
    disabled: Boolean,
    onValueChange: () -> Unit = {}
) {
    // This flag starts true, so the row border uses the accent colour before any focus event has
    // been reported.
    val field1Focused = remember {
        mutableStateOf(true)
    }
    val field2Focused = remember {
        mutableStateOf(false)
    }
    val focusRequester1 = remember {
        FocusRequester()
    }
    val focusRequester2 = remember {
        FocusRequester()
    }
    // The dialog state is shared between the Alert below and the info icon's click handler, which
    // is the only place that calls show().
    val dialogState = rememberMaterialDialogState()
    val scope = rememberCoroutineScope()
    // This dialog is declared on every recomposition but stays hidden until dialogState.show()
    // runs from the DRIVER info icon.
    Alert(
        state = dialogState,
        title = stringResource(id = R.string.passport_s_n),
        message = stringResource(id = R.string.hint_picture),
        painter = painterResource(id = R.drawable.pasport_s_n_2),
    )
    Column(
        modifier = Modifier.padding(0.dp, 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(color = colorResource(R.color.text_secondary))) {
                    append(stringResource(id = if (type == DriverOrVehicleCase.DRIVER) R.string.passport_number_series else R.string.tech_passport_number_series))
                }
                // The required mark stays visible until the number has 7 digits and the series has
                // reached its limit. For example, DRIVER with "AB" and "123456" still shows the
                // mark because 6 is less than 7.
                if (input2.value.length < 7 || ((type == DriverOrVehicleCase.DRIVER && input1.value.length < 2) || (type == DriverOrVehicleCase.VEHICLE && input1.value.length < 3)))
                    withStyle(style = SpanStyle(color = colorResource(id = R.color.mark_color))) {
                        append(stringResource(id = R.string.mark))
                    }
            },
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.padding(start = 18.dp, bottom = 5.dp)
        )

        // Move on to the number field once the series is complete
        LaunchedEffect(key1 = input1.value) {
            // This check is keyed on the series text, so it also runs on first composition. A
            // prefilled, complete series therefore sends focus straight to the number field.
            if (input1.value.length >= if (type == DriverOrVehicleCase.DRIVER) 2 else 3) {
                focusRequester2.requestFocus()
            }
        }
        // Return to the series field when both fields have been cleared
        LaunchedEffect(key1 = input1.value, key2 = input2.value) {
            // This effect also fires on first composition when both fields start empty, so
            // onValueChange is called once at start. It fires again after the clear button empties
            // both values.
            if (input1.value.isEmpty() && input2.value.isEmpty()) {
                focusRequester1.requestFocus()
                onValueChange()
            }
        }
        // The border turns to the accent colour while either field reports focus, so the two
        // fields look like one control.
        Row(
            modifier = Modifier
                .height(54.dp)
                .fillMaxWidth()
                .border(
                    1.dp,
                    colorResource(id = if (field1Focused.value || field2Focused.value) R.color.accent_color else R.color.unfocused_border_color),
                    RoundedCornerShape(10.dp)
                )
                .padding(vertical = 10.dp)
                .padding(start = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One style is shared by both fields, so the series and the number render with
            // identical font and letter spacing.
            val textStyle = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 1.5.sp
            )
            // The width is fixed at 35dp or 50dp, sized to the 2- or 3-letter series. The number
            // field takes the rest of the row.
            BasicTextField(
                modifier = Modifier
                    .width(if (type == DriverOrVehicleCase.DRIVER) 35.dp else 50.dp)
                    .focusRequester(focusRequester1)
                    .onFocusChanged {
                        // This flag only feeds the border colour. The number field's handler keeps
                        // its own flag.
                        field1Focused.value = it.isFocused
                    },
                value = input1.value,
                enabled = !disabled,
                onValueChange = {
                    if (it.isEmpty()) {
                        // An empty result is accepted before the length and letter checks, so
                        // deleting the last letter always clears the series.
                        input1.value = ""
                        onValueChange()
                    } else if (it.length <= (if (type == DriverOrVehicleCase.DRIVER) 2 else 3) && it.matches(
                            Regex(pattern = "^[a-zA-Z]*$")
                        )
                    ) {
                        // Only ASCII letters within the limit are kept, stored in upper case, so
                        // "ab" becomes "AB". Any other edit, such as a third letter on a full
                        // DRIVER series or a digit, is dropped without changing input1. In that
                        // case focus moves to the number field instead.
                        input1.value = it.uppercase()
                        onValueChange()
                    } else focusRequester2.requestFocus()
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                cursorBrush = SolidColor(colorResource(id = R.color.colorAccent)),
                textStyle = textStyle,
                singleLine = true,
                decorationBox = {
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = input1.value,
                        enabled = true,
                        singleLine = true,
                        innerTextField = it,
                        contentPadding = PaddingValues(0.dp),
                        visualTransformation = VisualTransformation.None,
                        interactionSource = remember { MutableInteractionSource() },
                        placeholder = {
                            Text(
                                text = if (type == DriverOrVehicleCase.DRIVER) stringResource(id = R.string.passport_series_hint)
                                else stringResource(id = R.string.tech_passport_series_hint),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Light,
                                color = colorResource(id = R.color.hint_color)
                            )
                        }
                    )
                }
            )
            // This is a 1dp vertical divider between the two fields, filling the row's padded
            // height.
            Box(
                modifier = Modifier
                    .padding(start = 13.dp, end = 21.dp)
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(colorResource(id = R.color.unfocused_border_color))
            )
            // weight(1f) makes the number field take all row width left after the series field and
            // divider.
            BasicTextField(
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester2)
                    .onFocusChanged {
                        // The number field can't take focus until the series is complete
                        if (it.isFocused && input1.value.length < if (type == DriverOrVehicleCase.DRIVER) 2 else 3) {
                            // If focus arrives while the series is short, for example by tapping
                            // the number field with only "A" entered for DRIVER, focus is sent
                            // back. In that case field2Focused is not set.
                            focusRequester1.requestFocus()
                        } else field2Focused.value = it.isFocused
                    }
                    .onKeyEvent { keyEvent: KeyEvent ->
                        // Backspace on an empty number field goes back to the series field
                        input2.value.isEmpty() && keyEvent.key == Key.Backspace && run {
                            // The run block is reached only when the number is already empty and
                            // the key is Backspace. It then returns true to consume the key.
                            // Otherwise the && chain yields false and the key goes on to the
                            // field.
                            focusRequester1.requestFocus()
                            true
                        }
                    },
                value = input2.value,
                enabled = !disabled,
                onValueChange = {
                    if (it.isEmpty() && input2.value.length == 1) {
                        // This branch covers deleting the single remaining digit. It clears the
                        // number and hands focus back to the series field. An empty result from a
                        // longer number, such as a select-all delete, falls through to the next
                        // branch: the empty string matches the digit pattern there and is stored
                        // without moving focus.
                        input2.value = ""
                        onValueChange()
                        focusRequester1.requestFocus()
                    } else if (it.length <= 7 && it.matches(
                            Regex(pattern = "^[0-9]*$")
                        )
                    ) {
                        // The callback fires only when the digits actually differ from the stored
                        // value, so an edit that leaves the text unchanged does not notify the
                        // caller.
                        if (it != input2.value) {
                            onValueChange()
                        }
                        // Any text longer than 7 characters or containing a non-digit fails the
                        // check above and is dropped, leaving input2 as it was.
                        input2.value = it.uppercase()
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                cursorBrush = SolidColor(colorResource(id = R.color.text_primary)),
                textStyle = textStyle,
                singleLine = true,
                decorationBox = {
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = input2.value,
                        innerTextField = it,
                        singleLine = true,
                        contentPadding = PaddingValues(0.dp),
                        enabled = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = remember { MutableInteractionSource() },
                        placeholder = ComposableSingletonsDoubleFieldedView.`lambda-1`,
                        trailingIcon = {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The clear button's visibility depends only on the series being
                                // non-empty, so a number with an empty series shows no button.
                                if (input1.value.isNotEmpty() && !disabled) {
                                    Image(
                                        painter = painterResource(id = R.drawable.cancel_icon),
                                        contentDescription = null,
                                        contentScale = ContentScale.Inside,
                                        modifier = Modifier
                                            .size(20.dp)
                                            .clip(CircleShape)
                                            .background(colorResource(id = R.color.field_cancel_back))
                                            .clickable {
                                                // Both values are cleared together. That empty/empty
                                                // state triggers the keyed LaunchedEffect above,
                                                // which refocuses the series field and calls
                                                // onValueChange, so the click itself does not call
                                                // it.
                                                scope.launch {
                                                    input2.value = ""
                                                    input1.value = ""
                                                }
                                            },
                                    )
                                }
                                // The info icon exists only for DRIVER, so VEHICLE has no way to
                                // open the dialog.
                                if (type == DriverOrVehicleCase.DRIVER) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.info_icon),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(start = 31.dp, end = 12.dp)
                                            .size(26.dp)
                                            .clickable { dialogState.show() },
                                        tint = colorResource(id = R.color.accent_color)
                                    )
                                }
                            }
                        }
                    )
                }
            )
        }
    }
}
