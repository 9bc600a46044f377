/*
 * Data for one row of a security settings list: an icon, a title, a click action and an optional
 * trailing button or toggle.
 */
package com.dravilor.mobile.screen.other.securitysettings.model

import android.view.View

data class SecuritySettingsActionItem(
    var icon: Int? = null,
    var title: String? = null,
    var onClickListener: View.OnClickListener? = null,
    var button: SecuritySettingsActionItemButton? = null,
    val toggle: SecuritySettingsToggleItem? = null
)
