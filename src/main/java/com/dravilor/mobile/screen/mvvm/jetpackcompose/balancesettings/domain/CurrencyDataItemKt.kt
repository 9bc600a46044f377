/*
 * A null receiver gives a new item with flag 0 and an empty currency, not
 * CurrencyDataItem.default.
 */
@file:JvmName("CurrencyDataItemKt")

package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.domain

fun CurrencyDataItem?.orDefault() = this ?: CurrencyDataItem(0, "")
