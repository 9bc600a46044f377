/*
 * Wraps the shared text field as a phone-number input. The caller owns the phone string, and every
 * edit passes through textTransform and is cut to the mask's maximum length before it reaches
 * onValueChange. The mask's visual transformation formats what is shown, and a preview renders a
 * sample filled field.
 */
package com.dravilor.uikit.composables.phonetextfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.uikit.composables.textfield.IpakTextField
import com.dravilor.uikit.theme.IpakAppTheme
import com.dravilor.uikit.utils.mask.IpakInputMask

/**
 * Stateless: the field shows only the phone argument, so typing has no visible effect unless the
 * caller feeds the value from onValueChange back into phone.
 */
@Composable
public fun IpakPhoneTextField(
    phone: String,
    prefix: String,
    placeholder: String,
    label: String = "",
    isReadOnly: Boolean = false,
    modifier: Modifier = Modifier,
    mask: IpakInputMask = IpakInputMask("00 000 00 00"),
    showClearIcon: Boolean = true,
    hasError: Boolean = false,
    errorMessage: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    textTransform: (String) -> String = { it },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (String) -> Unit,
) {
    // Requests the phone keyboard with a Done action on the soft keyboard.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Done,
    )
    // Formatting is applied only at display time, so a mask such as "00 000 00 00" decorates the
    // text without changing the string the caller stores.
    val visualTransformation = mask.visualTransformation
    // Applies the transform and trims the input to the mask's length before reporting it.
    val wrappedOnValueChange = remember(textTransform, mask, onValueChange) {
        { newText: String ->
            val processed = textTransform(newText).take(mask.maxLength)
            if (processed.length <= mask.maxLength) {
                onValueChange(processed)
            }
        }
    }
    // isReadOnly maps to enabled = false, so a read-only field is disabled rather than focusable
    // but locked.
    IpakTextField(
        label = label,
        enabled = !isReadOnly,
        value = phone,
        prefix = prefix,
        placeholder = placeholder,
        onValueChange = wrappedOnValueChange,
        errorText = errorMessage,
        isError = hasError,
        trailingIcon = trailingIcon,
        modifier = modifier,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
    )
}

@Preview
@Composable
private fun IpakPhoneFieldPreview() {
    // Wraps the field in the app theme and a Surface so its colours and background come from the
    // theme.
    IpakAppTheme {
        Surface {
            IpakPhoneTextField(
                phone = "90 987 65 43",
                prefix = "+998",
                placeholder = "-- --- -- --",
                onValueChange = {},
                showClearIcon = true,
                hasError = false,
                errorMessage = "Неверный номер телефона",
            )
        }
    }
}
