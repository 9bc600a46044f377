/*
 * Trailing icon button of a settings row, with its click listener.
 */
package com.dravilor.mobile.screen.other.securitysettings.model

import android.view.View

data class SecuritySettingsActionItemButton(
    val icon: Int? = null,
    val clickListener: View.OnClickListener? = null
)
