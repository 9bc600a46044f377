/*
 * Holds one row's label, icon address and click callback.
 */
package com.dravilor.mobile.view.selector

import android.view.View

data class IpakSelectorItem(
    var name: String? = null,
    var iconUrl: String? = null,
    var onClickListener: View.OnClickListener? = null
)
