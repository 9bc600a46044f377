/*
 * Renders a labelled amount field that filters each edit before passing it up, in two forms: one
 * holding a plain String, and one holding a TextFieldValue with cursor and initial-focus support.
 * Both forms are controlled: the text shown is always the caller's value, so an edit that fails a
 * check is not reported and the field keeps its previous text. Both run the same checks in the
 * same order: cleaning through getOnlyAmount, the length cap, the restricted pattern, then the
 * accepted-shape pattern. The clear button, the required marker and the error line all follow the
 * parameters the caller passes back in.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.helpers.doMatchRegex
import com.dravilor.mobile.helpers.getOnlyAmount
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.myhome.front.p2p.mask.CurrencyAmountInputVisualTransformation

/**
 * Digits, then any one optional character, then at most two digits. "12.5" and "12.50" pass, while
 * "12.345" fails because three digits follow the dot.
 */
private const val REGEX_PATTERN = """^\d*.?\d{0,2}$"""
/**
 * Matches only the empty string, a lone ".", a zero followed by one digit such as "05", or that
 * plus a dot such as "05.". "0." and "007" do not match.
 */
private const val RESTRICTED_CONDITION_REGEX = """^(0\d)?\.?$"""

/**
 * Checked against the cleaned text, so 16 characters are accepted and a 17th is refused.
 */
private const val MAX_LENGHT = 16

/**
 * String-valued form: the caller stores the accepted text and feeds it back as value. An empty
 * value shows the hint and, if isRequired is set, the asterisk.
 */
@Composable
fun IpakComposeAmountInput(
    modifier: Modifier = Modifier,
    onValueChanged: (String) -> Unit,
    value: String = "",
    header: String = stringResource(id = R.string.amount),
    hint: String = stringResource(id = R.string.enter_amount),
    isRequired: Boolean = true,
    isEditable: Boolean = true,
    isError: Boolean = false,
    errorMessage: String? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {

    Column(modifier = modifier) {
        Row(
            Modifier.padding(start = 18.dp, bottom = 2.dp), verticalAlignment = Alignment.Top
        ) {
            IpakComposeText(header)
            // show * in case of isRequired = true and value.isBlank = true
            if (isRequired && value.isBlank()) {
                IpakComposeText("*", color = colorResource(id = R.color.red_new))
            }
        }
        // The lambda receives the raw text the user typed. The visual transformation only changes
        // what is drawn, so validation and the reported value never contain formatting added for
        // display.
        OutlinedTextField(
            value = value,
            onValueChange = {
                val validatedValue = it.getOnlyAmount()

                //check if value does exceed MAX_LENGHT
                if (validatedValue.length > MAX_LENGHT) return@OutlinedTextField

                if (validatedValue.isNotEmpty() && validatedValue.doMatchRegex(
                        RESTRICTED_CONDITION_REGEX
                    )
                ) {
                    // The isNotEmpty guard is needed because the restricted pattern also matches
                    // "". Without it, clearing the field by backspace would be refused. Inputs
                    // such as "05" or "." stop here.
                    return@OutlinedTextField
                }

                if (!validatedValue.doMatchRegex(REGEX_PATTERN)) {
                    // Reached only after the length and restricted checks pass, so the value
                    // reported below has passed all three checks.
                    return@OutlinedTextField
                }

                onValueChanged(validatedValue)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = isEditable,
            placeholder = {
                IpakComposeText(
                    text = hint,
                    color = colorResource(id = R.color.textColorHint),
                    fontSize = 14.sp,
                    maxLines = 1
                )
            },
            trailingIcon = {
                Row(
                    modifier = Modifier.height(52.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Hidden when the value is empty or the field is read-only, so a disabled
                    // field cannot be cleared.
                    if (value.isNotEmpty() && isEditable) {
                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_clear_40),
                            contentDescription = "Clear text",
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickableWithoutRipple {
                                    // Bypasses the validation in onValueChange, so clearing always
                                    // reports "".
                                    onValueChanged("")
                                }
                        )
                    }
                    // The caller's icon sits after the clear button in the same 52dp row.
                    trailingIcon?.invoke()
                }
            },
            isError = isError,
            visualTransformation = CurrencyAmountInputVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colorResource(id = R.color.textColorBlackWhite),
                backgroundColor = colorResource(
                    if (isEditable) R.color.viewBackground
                    else R.color.inputDisabledBackgroundColor
                ),
                cursorColor = colorResource(id = R.color.inputCursorColor),
                focusedBorderColor = colorResource(id = R.color.colorAccent),
                unfocusedBorderColor = colorResource(id = R.color.inputBorderInactive),
                errorBorderColor = colorResource(id = R.color.mgErrorStatusColor),
            )
        )
        // Both conditions are needed: isError alone only colours the border. The message box
        // appears only when a non-empty message is also given.
        if (isError) {
            if (!errorMessage.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(2.dp))
                IpakComposeText(
                    errorMessage, modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            colorResource(id = R.color.mgErrorStatusColor),
                            RoundedCornerShape(7.dp)
                        )
                        .padding(3.dp)
                        .padding(start = 15.dp), colorResource(id = R.color.fixedWhite), fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * TextFieldValue form: it runs the same checks as the String form, but the value carries the
 * selection, and the field can take focus on first composition. Its error text is plain red below
 * the field rather than a filled box.
 */
@Composable
fun IpakComposeAmountInput(
    modifier: Modifier = Modifier,
    onValueChanged: (TextFieldValue) -> Unit,
    value: TextFieldValue,
    header: String = stringResource(id = R.string.amount),
    hint: String = stringResource(id = R.string.enter_amount),
    isRequired: Boolean = true,
    isEditable: Boolean = true,
    isError: Boolean = false,
    errorMessage: String? = null,
    shouldFocusInitially: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    // remember keeps the same requester across recompositions, so the one attached to the field
    // below is the one the effect calls.
    val focusRequester = remember { FocusRequester() }
    // The constant key makes this run once, when the composable enters composition; later changes
    // to shouldFocusInitially have no effect. Effects run after the composition is applied, so the
    // focusRequester modifier below is already attached.
    LaunchedEffect(key1 = true) {
        if(shouldFocusInitially) focusRequester.requestFocus()
    }
    Column(modifier = modifier) {
        Row(
            Modifier.padding(start = 18.dp, bottom = 2.dp), verticalAlignment = Alignment.Top
        ) {
            IpakComposeText(header)
            // show * in case of isRequired = true and value.isBlank = true
            if (isRequired && value.text.isBlank()) {
                IpakComposeText("*", color = colorResource(id = R.color.red_new))
            }
        }
        OutlinedTextField(
            value = value,
            onValueChange = {
                val validatedValue = it.text.getOnlyAmount()

                //check if value does exceed MAX_LENGHT
                if (validatedValue.length > MAX_LENGHT) return@OutlinedTextField

                if (validatedValue.isNotEmpty() && validatedValue.doMatchRegex(
                        RESTRICTED_CONDITION_REGEX
                    )
                ) {
                    return@OutlinedTextField
                }

                if (!validatedValue.doMatchRegex(REGEX_PATTERN)) {
                    // When all checks pass, the text is reported with the cursor at its end. Every
                    // accepted change, including a pure cursor move over unchanged valid text,
                    // therefore puts the cursor after the last character.
                    return@OutlinedTextField
                }

                onValueChanged(TextFieldValue(text = validatedValue, selection = TextRange(validatedValue.length)))
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            enabled = isEditable,
            placeholder = {
                IpakComposeText(
                    text = hint,
                    color = colorResource(id = R.color.textColorHint),
                    fontSize = 14.sp,
                    maxLines = 1
                )
            },
            trailingIcon = {
                Row(
                    modifier = Modifier.height(52.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (value.text.isNotEmpty() && isEditable) {
                        Image(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_clear_40),
                            contentDescription = "Clear text",
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickableWithoutRipple {
                                    // An empty TextFieldValue gives empty text with the cursor at
                                    // 0. Like the String form's clear, it skips validation.
                                    onValueChanged(TextFieldValue())
                                }
                        )
                    }
                    trailingIcon?.invoke()
                }
            },
            isError = isError,
            visualTransformation = CurrencyAmountInputVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colorResource(id = R.color.textColorBlackWhite),
                backgroundColor = colorResource(
                    if (isEditable) R.color.viewBackground
                    else R.color.inputDisabledBackgroundColor
                ),
                cursorColor = colorResource(id = R.color.inputCursorColor),
                focusedBorderColor = colorResource(id = R.color.colorAccent),
                unfocusedBorderColor = colorResource(id = R.color.inputBorderInactive),
                errorBorderColor = colorResource(id = R.color.in_reject),
            )
        )
        // The message is shown only when isError is true and the message is non-empty.
        if (isError) {
            if (!errorMessage.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                IpakComposeText(
                    errorMessage, modifier = Modifier.padding(start = 18.dp), colorResource(id = R.color.in_reject), fontSize = 14.sp, fontWeight = FontWeight(600)
                )
            }
        }
    }
}

/**
 * Previews the String form with its defaults: the value is empty, so the hint and the required
 * asterisk show and no clear button appears.
 */
@Preview
@Composable
fun IpakComposeAmountInputPrev() {
    IpakComposeAmountInput(onValueChanged = {})
}
