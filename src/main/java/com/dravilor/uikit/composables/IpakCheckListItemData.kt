package com.dravilor.uikit.composables

import androidx.annotation.StringRes

/**
 * Single item in `Rule list component`
 *
 * @param titleResId    Resource ID of string text
 * @param checked       true - `checked mark` will be displayed, otherwise false
 */

data class IpakCheckListItemData(
    @StringRes val titleResId: Int,
    val checked: Boolean,
)
