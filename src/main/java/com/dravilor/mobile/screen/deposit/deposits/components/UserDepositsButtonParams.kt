/*
 * Holds the resource ids and click action for one deposits button, with iconColor defaulting to
 * the accent color and spanCount to 1.
 */
package com.dravilor.mobile.screen.deposit.deposits.components

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravilor.mobile.R

internal data class UserDepositsButtonParams(
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
    @ColorRes val iconColor: Int = R.color.accent_color,
    val spanCount: Int = 1,
    val onClick: () -> Unit
)
