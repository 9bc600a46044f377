/*
 * Holds the string, color and drawable resource ids that together show one application status.
 */
package com.dravilor.mobile.app

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ApplicationStatusItem(
    @StringRes val text: Int,
    @ColorRes val color: Int,
    @DrawableRes val icon: Int
)
