/*
 * Holds one option row: string resource ids, a drawable icon and a scan type.
 */
package com.dravilor.mobile.view.dialog.scan.model

import androidx.annotation.DrawableRes

data class ScanOptionItem(
    val title: Int,
    val description: Int? = null,
    @DrawableRes val icon: Int,
    val type: ScanType
)
