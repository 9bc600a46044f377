package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun IpakComposeDialog(
    showIcon: Boolean = false,
    icon: @Composable () -> Unit = {},
    body: List<@Composable () -> Unit>,
    confirmButton: @Composable () -> Unit = {},
    dismissButton: @Composable () -> Unit = {},
    button: @Composable () -> Unit = {},
    onDismiss: () -> Unit
) {
    // The dialog is shown whenever this is composed, since showIcon is only passed on to the
    // content. Platform default width is off, so the content sets its own width.
    Dialog(
        onDismissRequest = { onDismiss.invoke() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        IpakComposeDialogContent(
            showIcon,
            icon,
            body,
            dismissButton,
            confirmButton,
            button
        )
    }
}
