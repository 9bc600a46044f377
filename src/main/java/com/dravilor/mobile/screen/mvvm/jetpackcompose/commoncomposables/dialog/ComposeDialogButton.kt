package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog

import androidx.annotation.ColorRes

/**
 * One button of IpakBaseComposeDialog. Both colours are color resource ids, resolved with
 * colorResource when drawn.
 */
data class ComposeDialogButton(
    val title: String,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
    val onClick: () -> Unit
)

/**
 * VERTICAL puts one button per row, HORIZONTAL two.
 */
enum class ComposeDialogButtonOrientation {
    VERTICAL,
    HORIZONTAL
}

/**
 * A clickable underlined line of IpakBaseComposeDialog, shown between the subtitle and the buttons.
 */
data class ComposeDialogLinkModel(
    val text: String,
    val onClick: () -> Unit
)
