/*
 * Draws the face scan prompt with two equal-width buttons. Cancel and the dialog's own dismiss
 * request both go to onDismiss. Go only calls onAccept and does not close anything, so the caller
 * must close the dialog. The preview renders it with no-op callbacks.
 */
package com.dravilor.softidentification.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dravilor.i_soft_identification.shared.R
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.dialog.IpakAlertDialog
import com.dravilor.uikit.composables.dialog.IpakAlertDialogType
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun SoftIdDialog(
    onAccept: () -> Unit,
    onDismiss: () -> Unit
) {
    // The title, subtitle, button labels and icon all come from this module's resources, so text
    // changes belong in its string files.
    IpakAlertDialog(
        title = stringResource(R.string.face_scan),
        subtitle = stringResource(R.string.face_scan_info),
        onDismissRequest = onDismiss,
        buttons = {
            IpakButton(
                text = stringResource(R.string.cancel),
                onClick = onDismiss,
                modifier = Modifier
                    .weight(1f)
                    .testTag("softid_cancel_button"),
                style = IpakButtonStyle.Main
            )

            IpakButton(
                text = stringResource(R.string.go),
                onClick = onAccept,
                modifier = Modifier
                    .weight(1f)
                    .testTag("softid_go_button"),
                style = IpakButtonStyle.AccentPrimary
            )
        },
        type = IpakAlertDialogType.Custom(
            resId = R.drawable.ic_security
        )
    )
}

/**
 * The preview wraps the dialog in IpakAppTheme, as SoftIdentificationDialog does at runtime.
 */
@Preview(showBackground = true)
@Composable
fun SoftIdDialogPreview() {
    IpakAppTheme {
        SoftIdDialog(
            onAccept = {},
            onDismiss = {}
        )
    }
}
