package com.dravilor.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravilor.auth.impl.R
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.dialog.IpakAlertDialog

/**
 * Shows a failed request's message with a retry button. Any dismissal other than retry acts like
 * the dismiss button.
 */
@Composable
fun ErrorRetryDialog(
    message: String,
    onConfirmButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit
) {
    IpakAlertDialog(
        subtitle = message,
        buttons = {
            IpakButton(
                modifier = Modifier.weight(weight = 1F),
                text = stringResource(android.R.string.cancel),
                style = IpakButtonStyle.Main,
                onClick = onDismissButtonClick
            )

            IpakButton(
                modifier = Modifier.weight(weight = 1F),
                text = stringResource(R.string.retry_button_title),
                style = IpakButtonStyle.AlertPrimary,
                onClick = onConfirmButtonClick
            )
        },
        onDismissRequest = onDismissButtonClick
    )
}
