/*
 * Holds three composable lambdas as properties of one object, so each is created once and then
 * reused: a clear icon drawn from a drawable, a sample phone-number text field, and that same
 * sample placed inside a Surface.
 */
package com.dravilor.uikit.composables.textfield

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import com.dravilor.uikit.R

internal object ComposableSingletonsIpakTextFieldKt {

    /**
     * Color.Unspecified leaves the drawable in its own colours instead of tinting it.
     */
    val clearIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_input_clear),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }

    val phoneFieldSample: @Composable () -> Unit = {
        IpakTextField(
            value = "90 987 65 43",
            onValueChange = { },
            isError = false,
            label = "",
            errorText = "Неверный номер телефона",
            prefix = "+998",
            visualTransformation = VisualTransformation.None,
        )
    }

    val phoneFieldSampleOnSurface: @Composable () -> Unit = {
        Surface {
            // Reuses the sample above, so both show the same field, with the Surface supplying the
            // background behind it.
            phoneFieldSample()
        }
    }
}
