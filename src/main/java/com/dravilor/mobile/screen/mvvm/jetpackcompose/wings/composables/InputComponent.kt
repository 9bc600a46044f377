/*
 * Renders one form input by choosing a widget from the form's inputType: a text field, an amount
 * entry, a phone field, an option picker, or nothing at all. Each widget reads its value, title,
 * error flag and error text from the same InputForm. Edits are never applied here; each is passed
 * to onValueChange as the form's copy with the new value, so the caller holds the state and must
 * pass that form back in for the field to show the change.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.InputForm
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.InputType
import com.dravilor.mobile.screen.myhome.payment.items.AmountItem
import com.dravilor.uikit.composables.phonetextfield.IpakPhoneTextField
import com.dravilor.uikit.composables.textfield.IpakTextField

@Composable
fun InputComponent(
    modifier: Modifier = Modifier,
    inputForm: InputForm,
    onValueChange: (InputForm) -> Unit
) {
    // run makes the form the receiver, so bare names below such as value, title, isError and copy
    // resolve to inputForm's members.
    inputForm.run {
        // Binding the matched type to input lets the branches read subtype data, such as
        // defaultAmounts and options, after the smart cast.
        when (val input = inputForm.inputType) {
            is InputType.TextField -> {
                // Every branch's change callback sets isError to false along with the new value,
                // so an error clears as soon as the user edits; only this branch and the
                // OptionPicker branch pass isRequired.
                IpakTextField(
                    value = value,
                    label = title,
                    isRequired = isRequired,
                    onValueChange = { onValueChange(copy(value = it, isError = false)) },
                    modifier = modifier,
                    placeholder = stringResource(id = R.string.enter) + " " + inputForm.title,
                    isError = isError,
                    errorText = errorText,
                    singleLine = true
                )
            }
            is InputType.AmountTextField -> {
                AmountItem(
                    amount = value,
                    label = title,
                    modifier = modifier,
                    hasError = isError,
                    errorText = errorText,
                    amounts = input.defaultAmounts,
                    onTextEntered = {
                        onValueChange(copy(value = it, isError = false))
                    }
                )
            }
            is InputType.PhoneTextField -> {
                // The phone field always shows a fixed +998 prefix, whatever the form's title.
                IpakPhoneTextField(
                    phone = value,
                    label = title,
                    modifier = modifier,
                    hasError = isError,
                    errorMessage = errorText,
                    onValueChange = { onValueChange(copy(value = it, isError = false)) },
                    placeholder = PHONE_NUMBER_HINT,
                    prefix = "+998"
                )
            }
            is InputType.OptionPicker -> {
                OptionPicker(
                    modifier = modifier,
                    title = title,
                    isRequired = isRequired,
                    options = input.options,
                    selectedOption = value,
                    isError = isError,
                    onValueChange = { onValueChange(copy(value = it, isError = false)) }
                )
            }
            is InputType.Nothing -> {

            }
        }
    }
}

/**
 * Placeholder text handed to the phone field.
 */
private const val PHONE_NUMBER_HINT = "-- --- -- --"
