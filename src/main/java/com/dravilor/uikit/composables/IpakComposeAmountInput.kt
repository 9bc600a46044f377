/*
 * Two amount-entry text fields that filter every edit before handing it to the caller. Typed text
 * is stripped to digits and dots, then dropped if it is longer than MAX_LENGHT, if it matches the
 * restricted leading forms, or if it fails REGEX_PATTERN. Both are controlled fields, so a dropped
 * edit is never reported and the field keeps showing the caller's last value. One variant works on
 * plain strings. The other works on TextFieldValue, keeps the cursor sensible, puts a zero before
 * a leading dot and can take focus when first shown.
 */
package com.dravilor.uikit.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.uikit.R
import com.dravilor.uikit.composables.mask.CurrencyAmountInputVisualTransformation
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Measured on the filtered text, so characters removed by getOnlyAmount do not count; a
 * seventeenth kept character makes the whole edit be dropped.
 */
private const val MAX_LENGHT = 16
/**
 * Because input is already reduced to digits and dots, this admits digits, at most one dot, and at
 * most two digits after it: "12.34" passes, while "12.345" and "1.2.3" fail. An empty string also
 * matches.
 */
private const val REGEX_PATTERN = "^\\d*.?\\d{0,2}\$"
// Non-empty inputs such as ".", "05" or "05." that are rejected
private const val RESTRICTED_CONDITION_REGEX = "^(0\\d)?\\.?$"

/**
 * Removes every character except ASCII digits and dots, so "a1,2.3b" becomes "12.3"; repeated dots
 * are kept and left for the regex checks to reject.
 */
fun String.getOnlyAmount(): String {
    return "[^0-9.]".toRegex().replace(this, "")
}

/**
 * Returns true for a null or empty pattern, so no pattern means no restriction; otherwise the
 * whole string must match, not just part of it.
 */
fun String.doMatchRegex(regex: String?): Boolean {
    if (regex.isNullOrEmpty())
        return true

    return regex.toRegex().matches(this)

}

/**
 * Amount field driven by a plain String: the caller owns the value and must pass each accepted
 * string back in, since the field only ever shows what value holds.
 */
@SuppressLint("ResourceAsColor")
@Composable
fun IpakComposeAmountInput(
    modifier: Modifier = Modifier,
    onValueChanged: (String) -> Unit,
    value: String = "",
    header: String,
    hint: String,
    isRequired: Boolean = true,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    errorText: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null
) {

    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {


        Row(
            modifier = Modifier.padding(start = 18.dp, bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            IpakText(
                text = header,
            )
            // The red asterisk disappears as soon as any non-blank text is present, whether or not
            // that text is otherwise valid.
            if (isRequired && value.isBlank()) {
                IpakText(
                    text = "*", color = colorResource(id = R.color.red100)
                )
            }
        }


        // Checks run in order on the filtered text, and any failure returns without calling
        // onValueChanged, so the field stays unchanged. Example: "05" is caught by the restricted
        // pattern, and a lone "." is rejected too because this variant adds no leading zero; "0"
        // and "0.5" reach the caller.
        OutlinedTextField(
            value = value,
            onValueChange = { input ->
                val text = input.getOnlyAmount()
                if (text.length > MAX_LENGHT) return@OutlinedTextField
                if (text.isNotEmpty() && text.doMatchRegex(RESTRICTED_CONDITION_REGEX)) return@OutlinedTextField

                if (!text.doMatchRegex(REGEX_PATTERN)) {
                    return@OutlinedTextField
                }

                onValueChanged(text)

            },
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            readOnly = false,
            label = null,
            placeholder = {
            	IpakText(
                    text = hint,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.black50),
                    maxLines = 1,
                )
            },
            leadingIcon = null,
            trailingIcon = {
                Row(
                    modifier = Modifier.height(52.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){

                    // The clear button appears only while there is text and the field is enabled;
                    // clicking it reports an empty string directly, without going through the
                    // input checks.
                    if (value.isNotEmpty() && isEnabled) {
                        // Remembered inside the branch, so a new source is created each time the
                        // button reappears; the null indication passed below means no press ripple
                        // is drawn.
                        val interactionSource = remember { MutableInteractionSource() }
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_clear_input),
                            contentDescription = "Clear text",
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickable(interactionSource, null) { onValueChanged("") })
                    }
                    // The caller's icon is drawn after the clear button in the same 52 dp row.
                    trailingIcon?.invoke()
                }

            },
            isError = isError,
            visualTransformation = CurrencyAmountInputVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colorResource(id = R.color.black90),
                focusedBorderColor = colorResource(id = R.color.green100),
                unfocusedBorderColor = colorResource(id = R.color.grey20),
                cursorColor = colorResource(id = R.color.black100),
                backgroundColor = colorResource(id = if (isEnabled) R.color.light100 else R.color.grey10),
                errorBorderColor = colorResource(id = R.color.red100)
            )

        )

        // The message appears only when isError is set and the text is non-empty; isError alone
        // just switches the border to the error color.
        if (isError && !errorText.isNullOrEmpty()) {

            Spacer(modifier = Modifier.height(2.dp))
            IpakText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(3.dp)
                    .padding(start = 15.dp),
                text = errorText,
                color = colorResource(id = R.color.red100),
                fontSize = 12.sp
            )
        }

    }

}

/**
 * TextFieldValue variant of the same field, which keeps cursor and selection when filtering leaves
 * the text unchanged and can request focus once when first shown.
 */
@SuppressLint("ResourceAsColor")
@Composable
fun IpakComposeAmountInput(
    modifier: Modifier = Modifier,
    onValueChanged: (TextFieldValue) -> Unit,
    value: TextFieldValue,
    header: String,
    hint: String,
    isRequired: Boolean = true,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    errorText: String? = null,
    shouldFocusInitially: Boolean = false,
    trailingIcon: (@Composable () -> Unit)? = null
) {


    // Remembered so the same requester stays attached to the text field across recompositions.
    val focusRequester = remember { FocusRequester() }

    // Keyed on a constant, so this runs once when the composable enters composition; setting
    // shouldFocusInitially to true later has no effect.
    LaunchedEffect(key1 = true) {
        if (shouldFocusInitially) {
            focusRequester.requestFocus()
        }

    }

    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {


        Row(
            modifier = Modifier.padding(start = 18.dp, bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            IpakText(
                text = header,
            )
            if (isRequired && value.text.isBlank()) {
                IpakText(
                    text = "*", color = colorResource(id = R.color.red100)
                )
            }
        }


        // When filtering or the zero prefix changed the text, a fresh TextFieldValue puts the
        // cursor at the end, because the edit's old selection indexes no longer line up with the
        // new text. Unchanged text is passed on as is, keeping cursor and selection. For example,
        // pasting "1a2" yields "12" with the cursor at 2.
        OutlinedTextField(
            value = value,
            onValueChange = { input ->

                var newInput = input.text.getOnlyAmount()

                if (newInput.startsWith(".")){
                    // A leading dot gets a zero, so ".5" becomes "0.5" and a lone "." becomes
                    // "0.", which, unlike in the String variant, passes both regex checks.
                    newInput = "0$newInput"
                }


                if (newInput.length > MAX_LENGHT) return@OutlinedTextField
                if (newInput.isNotEmpty() && newInput.doMatchRegex(RESTRICTED_CONDITION_REGEX)) return@OutlinedTextField

                if (!newInput.doMatchRegex(REGEX_PATTERN)) {
                    return@OutlinedTextField
                }

                val newValue = if (newInput == input.text) input else TextFieldValue(newInput, TextRange(newInput.length))
                onValueChanged(newValue)

            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            enabled = isEnabled,
            readOnly = false,
            label = null,
            placeholder = {
            	IpakText(
                    text = hint,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.black50),
                    maxLines = 1,
                )
            },
            leadingIcon = null,
            trailingIcon = {
                Row(
                    modifier = Modifier.height(52.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){

                    // Clearing sends TextFieldValue(""), so the cursor and selection reset along
                    // with the text.
                    if (value.text.isNotEmpty() && isEnabled) {
                        val interactionSource = remember { MutableInteractionSource() }
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_clear_input),
                            contentDescription = "Clear text",
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickable(interactionSource, null) { onValueChanged(TextFieldValue("")) })
                    }
                    trailingIcon?.invoke()
                }

            },
            isError = isError,
            visualTransformation = CurrencyAmountInputVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colorResource(id = R.color.black90),
                focusedBorderColor = colorResource(id = R.color.green100),
                unfocusedBorderColor = colorResource(id = R.color.grey20),
                cursorColor = colorResource(id = R.color.black100),
                backgroundColor = colorResource(id = if (isEnabled) R.color.light100 else R.color.grey10),
                errorBorderColor = colorResource(id = R.color.red100)
            )

        )

        // Unlike the String variant, the message here uses a 4 dp gap, 14 sp text and no
        // full-width modifier.
        if (isError && !errorText.isNullOrEmpty()) {

            Spacer(modifier = Modifier.height(4.dp))
            IpakText(
                modifier = Modifier
                    .padding(start = 18.dp),
                text = errorText,
                color = colorResource(id = R.color.red100),
                fontSize = 14.sp
            )
        }

    }

}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun IpakComposeAmountInputPrev() {
    // The theme block holds no content, so the preview draws only the white background set on the
    // annotation.
    IpakAppTheme {
    }
}
