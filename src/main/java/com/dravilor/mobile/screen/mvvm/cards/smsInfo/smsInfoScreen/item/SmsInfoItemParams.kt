/*
 * Holds display data for one item: a drawable icon, a title and a subtitle, with color defaults,
 * so callers may pass only those three.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dravilor.mobile.R

data class SmsInfoItemParams(
    @DrawableRes val icon: Int,
    val title: String,
    val subtitle: String,
    @ColorRes val subtitleColor: Int = R.color.textColorBlackWhite,
    @ColorRes val iconBackgroundColor: Int = R.color.greyGradientStartColor,
    @ColorRes val iconTintColor: Int? = null
)
