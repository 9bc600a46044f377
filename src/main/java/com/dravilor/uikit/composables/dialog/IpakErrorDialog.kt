/*
 * Shows an error alert with one OK button and the attention icon; the button and a dismiss request
 * both call onDismiss.
 */
package com.dravilor.uikit.composables.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravilor.uikit.R
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonStyle

/**
 * The default title can call stringResource because default arguments of a composable are
 * evaluated in composable context.
 */
@Composable
public fun IpakErrorDialog(
    title: String = stringResource(R.string.error_dialog_title),
    message: String,
    onDismiss: () -> Unit
) {
    IpakAlertDialog(
        title = title,
        subtitle = message,
        buttons = {
            IpakButton(
                text = stringResource(R.string.button_ok),
                style = IpakButtonStyle.Main,
            ) {
                onDismiss()
            }
        },
        onDismissRequest = onDismiss,
        type = IpakAlertDialogType.Attention
    )
}
