/*
 * Shows a two-button confirmation alert only while openDialog is true. The caller owns that flag
 * and must clear it from its callbacks for the dialog to close. A dismiss request outside the
 * buttons goes to onDismissDialog, the same handler as the negative button.
 */
package com.dravilor.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravilor.auth.impl.R
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.dialog.IpakAlertDialog

@Composable
fun NavigateBackConfirmationDialog(
    openDialog: Boolean,
    onDismissDialog: () -> Unit,
    onAcceptDialog: () -> Unit
) {
    // When the flag is false nothing is composed, so the alert leaves composition.
    if (openDialog) {
        // Both buttons use weight 1, so they split the available space equally.
        IpakAlertDialog(
            title = stringResource(R.string.password_screen_back_action_alert_title),
            subtitle = stringResource(R.string.password_screen_back_action_alert_message),
            buttons = {
                IpakButton(
                    modifier = Modifier.weight(weight = 1F),
                    text = stringResource(R.string.password_screen_back_action_alert_negative_button_title),
                    style = IpakButtonStyle.Main,
                    onClick = onDismissDialog
                )

                IpakButton(
                    modifier = Modifier.weight(weight = 1F),
                    text = stringResource(R.string.password_screen_back_action_alert_positive_button_title),
                    style = IpakButtonStyle.AlertPrimary,
                    onClick = onAcceptDialog
                )
            },
            onDismissRequest = onDismissDialog
        )
    }
}
