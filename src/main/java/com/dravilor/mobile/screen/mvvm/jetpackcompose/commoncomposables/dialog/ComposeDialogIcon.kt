package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog

import androidx.annotation.DrawableRes
import com.dravilor.mobile.R

/**
 * The image on top of IpakBaseComposeDialog; a null icon shows none.
 */
sealed class ComposeDialogIcon(@DrawableRes val icon: Int?) {
    object SuccessDialogIcon : ComposeDialogIcon(R.drawable.ic_success)
    object InfoDialogIcon : ComposeDialogIcon(R.drawable.ic_info)
    object WarningDialogIcon : ComposeDialogIcon(R.drawable.ic_dialog_attention)
    object NonIcon : ComposeDialogIcon(null)
}
