package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dravilor.mobile.R

/**
 * One row of the add-account sheet: title, optional subtitle, icon on a round background.
 */
data class AddAccountItemParam(
    val title: String,
    val subTitle: String? = null,
    @DrawableRes val icon: Int? = null,
    @ColorRes val background: Int = R.color.f2fdf8,
    @ColorRes val iconTint: Int = R.color.textColorGreen
)
