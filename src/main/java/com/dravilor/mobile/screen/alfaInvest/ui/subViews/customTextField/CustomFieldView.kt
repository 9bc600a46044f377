/*
 * Renders a labelled outlined text field that edits a caller-owned string state, either a birth
 * date (DRIVER) or a government number (VEHICLE), depending on `type`. The caller holds `input`;
 * the field writes to it directly and calls `onValueChange` when the stored value changes. In
 * VEHICLE mode the user types letters and digits, with a clear button. In DRIVER mode the field is
 * read-only and shows `input` through a date mask, so its value must be set from outside, with
 * `onClickIcon` fired on focus or on the calendar icon.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.customTextField

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.myhome.payment.items.MaskVisualTransformation
import com.dravilor.mobile.screen.alfaInvest.core.utils.DriverOrVehicleCase

@Composable
fun CustomFieldView(
    input: MutableState<String>,
    type: DriverOrVehicleCase,
    disabled: Boolean,
    onValueChange: () -> Unit,
    onClickIcon: (() -> Unit)? = null
) {
    // Accepts one or more ASCII letters or digits only, so spaces, dashes and non-Latin letters
    // are rejected. Because `+` needs at least one character, empty text is handled in its own
    // branch.
    val regex = "^[A-Za-z0-9]+$".toRegex()
    Column {
        Text(
            modifier = Modifier.padding(start = 18.dp, bottom = 5.dp),
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.text_secondary)
                    )
                ) {
                    // The label picks the date caption for DRIVER and the number caption for every
                    // other type.
                    append(if (type == DriverOrVehicleCase.DRIVER) stringResource(R.string.birth_day) else stringResource(R.string.gov_number))
                }

                // The mark is shown until the value reaches 8 characters, the same cap the edit
                // filter enforces. For example, "A123BC" (6) shows the mark and "A123BC77" (8)
                // hides it.
                if (input.value.length < 8) {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.mark_color)
                        )
                    ) {
                        append(stringResource(R.string.mark))
                    }
                }
            },
            fontSize = 14.sp,
            fontWeight = FontWeight(400)
        )

        androidx.compose.material.OutlinedTextField(
            value = input.value,
            onValueChange = { text ->
                when {
                    // Clearing the field notifies only if something was actually removed, so a
                    // second empty edit does not call `onValueChange` again.
                    text.isEmpty() -> {
                        val wasNotEmpty = input.value.isNotEmpty()
                        input.value = ""
                        if (wasNotEmpty) {
                            onValueChange()
                        }
                    }

                    // Edits longer than 8 characters or with any other character match no branch,
                    // so they are dropped and the field keeps its previous value.
                    text.length <= 8 && regex.matches(text) -> {
                        // The raw text is compared with the stored uppercased value before the
                        // write. Typing "a" after "AB" gives "ABa", which differs from "AB" and
                        // triggers the callback.
                        if (text != input.value) {
                            onValueChange()
                        }
                        // The value is always stored in uppercase, so "a12bc" is saved as "A12BC".
                        input.value = text.uppercase()
                    }
                }
            },
            modifier = Modifier
                .height(54.dp)
                .fillMaxWidth()
                .onFocusChanged {
                    // Gaining focus also fires `onClickIcon`. This lets a tap on the read-only
                    // DRIVER field act like a tap on the calendar icon. In VEHICLE mode it fires
                    // too whenever a callback is passed.
                    if (it.isFocused) {
                        if (null != onClickIcon) onClickIcon()
                    }
                },
            enabled = !disabled,
            textStyle = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                letterSpacing = 1.5.sp
            ),
            placeholder = {
                Text(
                    text = if (type == DriverOrVehicleCase.DRIVER) stringResource(R.string.birth_day_hint) else stringResource(
                        R.string.gov_number_hint
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(300),
                )
            },
            trailingIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The clear button appears only for VEHICLE, when there is text to clear and
                    // the field is enabled.
                    if (input.value.isNotEmpty() && !disabled && type == DriverOrVehicleCase.VEHICLE) {
                        Image(
                            painter = painterResource(R.drawable.cancel_icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .clip(CircleShape)
                                .background(colorResource(id = R.color.field_cancel_back))
                                .clickable {
                                    // Unlike clearing through typing, this path notifies even if
                                    // the value was already empty. That case cannot happen here,
                                    // because the button is hidden when the value is empty.
                                    input.value = ""
                                    onValueChange()
                                },
                            contentScale = ContentScale.Inside
                        )
                    }
                    // Only DRIVER shows the calendar icon. DRIVER is also the only mode that masks
                    // the value with the date pattern and sets `readOnly`, so in this mode taps
                    // are the only way the field asks for input.
                    if (type == DriverOrVehicleCase.DRIVER) {
                        androidx.compose.material.Icon(
                            painter = painterResource(id = R.drawable.calendar_icon),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 31.dp, end = 14.dp)
                                .size(26.dp)
                                .clickable {
                                    // A null `onClickIcon` makes the icon tap do nothing.
                                    if (null != onClickIcon) onClickIcon()
                                }
                        )
                    }
                }
            },
            isError = false,
            visualTransformation = if (type == DriverOrVehicleCase.DRIVER)
                MaskVisualTransformation(stringResource(id = R.string.date_format_pattern))
            else
                VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text
            ),
            readOnly = type == DriverOrVehicleCase.DRIVER,
            singleLine = false,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = colorResource(R.color.colorAccent),
                focusedBorderColor = colorResource(R.color.accent_color),
                unfocusedBorderColor = colorResource(id = R.color.unfocused_border_color),
                trailingIconColor = colorResource(R.color.accent_color),
                placeholderColor = colorResource(R.color.hint_color)
            )
        )
    }
}
