/*
 * Defines the dialog variants by the optional drawable each shows: none for Default, fixed icons
 * for the two attention kinds, or any resource the caller supplies.
 */
package com.dravilor.uikit.composables.dialog

import androidx.annotation.DrawableRes
import com.dravilor.uikit.R

public sealed class IpakAlertDialogType(
    @get:DrawableRes open val resId: Int?,
) {
    public data object Default : IpakAlertDialogType(null)
    public data object Attention : IpakAlertDialogType(R.drawable.ic_dialog_attention)
    public data object AttentionSoft : IpakAlertDialogType(R.drawable.ic_dialog_attention_soft)

    public data class Custom(@DrawableRes override val resId: Int) : IpakAlertDialogType(resId)
}
