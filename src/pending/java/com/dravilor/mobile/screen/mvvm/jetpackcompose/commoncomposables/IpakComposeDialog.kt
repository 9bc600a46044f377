package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun IpakComposeDialog(
    isVisible: Boolean = false,
    firstContent: @Composable () -> Unit = {},
    textList: List<@Composable () -> Unit>,
    secondContent: @Composable () -> Unit = {},
    thirdContent: @Composable () -> Unit = {},
    fourthContent: @Composable () -> Unit = {},
    dismissRequestCallback: () -> Unit
) {
    // The dialog is shown whenever this is composed, since isVisible is only passed on to the
    // content. Platform default width is off, so the content sets its own width.
    Dialog(
        onDismissRequest = { dismissRequestCallback.invoke() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        IpakComposeDialogContent(
            isVisible,
            firstContent,
            textList,
            thirdContent,
            secondContent,
            fourthContent
        )
    }
}
