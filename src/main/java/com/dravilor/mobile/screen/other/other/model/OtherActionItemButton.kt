/*
 * Pairs an optional icon with an optional click listener, both defaulting to null.
 */
package com.dravilor.mobile.screen.other.other.model

import android.view.View

data class OtherActionItemButton(
    val icon: Int? = null,
    val clickListener: View.OnClickListener? = null
)
