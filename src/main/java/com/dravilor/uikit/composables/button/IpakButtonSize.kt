/*
 * Enumerates the two button heights, each exposed through height as a Dp.
 */
package com.dravilor.uikit.composables.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class IpakButtonSize(val height: Dp) {

    /** 54.dp */
    Default(54.dp),

    /** 42.dp */
    Small(42.dp),
}
