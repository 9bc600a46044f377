/*
 * Holds the display data and click action for one menu entry.
 */
package com.dravilor.mobile.view.menu

import android.view.View

data class IpakMenuItem(
    var icon: Int? = null,
    var title: String? = null,
    var titleBold: Boolean = false,
    var onClickListener: View.OnClickListener? = null,
    var iconUrl: String? = null
)
