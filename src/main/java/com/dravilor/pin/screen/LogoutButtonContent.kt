/*
 * Draws the PIN screen's logout link: underlined green text, shown only when the state's buttons
 * flag allows it, with a ripple on tap that passes the click to the view model's
 * onLogoutButtonClick.
 */
package com.dravilor.pin.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import com.dravilor.pin.impl.R
import com.dravilor.uikit.theme.IpakAppTheme

private class LogoutButtonContent(
    private val state: PinCodeViewState,
    private val viewModel: PinCodeViewModel,
) {

    @Composable
    operator fun invoke() {
        // When the flag is false nothing is emitted, so the link takes no space in the layout.
        if (state.buttonsState.showLogoutButton) {
            // The interaction source is remembered across recompositions, so the ripple keeps
            // tracking a press in progress.
            Text(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = OnLogoutButtonClickReference(viewModel),
                    ),
                text = stringResource(R.string.enter_pin_code_logout_button_title),
                style = IpakAppTheme.typography.bodySemibold.copy(color = IpakAppTheme.colors.green100),
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}
