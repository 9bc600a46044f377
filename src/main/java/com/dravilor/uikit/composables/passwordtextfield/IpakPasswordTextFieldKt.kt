/*
 * Renders a password input field on top of IpakTextField, masking the typed text until the user
 * toggles visibility with a trailing eye icon. The visibility flag is local remembered state, so
 * the caller controls only the text value and the field's status flags. A preview shows the field
 * inside the app theme.
 */
package com.dravilor.uikit.composables.passwordtextfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.uikit.R
import com.dravilor.uikit.composables.IpakCircleIcon
import com.dravilor.uikit.composables.textfield.IpakTextField
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * A null label becomes an empty string, and supportingText is shown through IpakTextField's
 * errorText. The keyboard is set to password type with a Done action on a single line.
 */
@Composable
fun IpakPasswordTextFiled(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    isError: Boolean = false,
    supportingText: String? = null,
    readOnly: Boolean = false,
    enabled: Boolean = true,
) {

    // Starts hidden and is not hoisted, so it resets whenever the field leaves composition.
    var passwordVisible by remember { mutableStateOf(false) }
    // Only the display changes; onValueChange still receives the plain text in both modes.
    val visualTransformation =
        if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation('\u2217')

    // The trailing icon shows the closed-eye drawable while the text is visible and the open-eye
    // drawable while it is masked, and each click flips passwordVisible. The test tag lets UI
    // tests find the icon.
    IpakTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        errorText = supportingText,
        label = label.orEmpty(),
        placeholder = placeholder,
        isError = isError,
        readOnly = readOnly,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        ),
        singleLine = true,
        trailingIcon = {
            val image = if (passwordVisible)
                painterResource(id = R.drawable.ic_password_eye_closed)
            else painterResource(id = R.drawable.ic_password_eye_open)

            IpakCircleIcon(
                modifier = Modifier.testTag("password_eye_icon"),
                false,
                onClick = { passwordVisible = !passwordVisible }
            ) {
                // Display a toggle icon to switch password visibility
                Icon(
                    painter = image,
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
        },
    )
}

@Preview
@Composable
fun IpakPasswordTextFiledPreview() {
    IpakAppTheme {
        // The no-op callback keeps the text fixed, and the field opens in the masked state.
        IpakPasswordTextFiled(
            value = "testpasswordjohndoe",
            onValueChange = {},
        )
    }
}
