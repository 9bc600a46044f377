/*
 * Carries everything one balance-setting row displays and reacts to: display text, a card logo
 * drawable resource, state flags and a click callback.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.annotation.DrawableRes

data class BalanceSettingSourceParam(
        val identifier: String,
        val title: String,
        val pan: String,
        val balance: String,
        val currency: String,
        @DrawableRes val cardLogo: Int,
        val isChecked: Boolean,
        val isBlocked: Boolean,
        val showBalance: Boolean,
        val onClick: () -> Unit,
)
