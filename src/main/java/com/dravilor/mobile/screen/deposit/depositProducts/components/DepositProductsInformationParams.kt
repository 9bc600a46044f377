/*
 * Bundles a string-resource title, plain text and a drawable-resource icon into one value.
 */
package com.dravilor.mobile.screen.deposit.depositProducts.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DepositProductsInformationParams(@StringRes val title: Int, val text: String, @DrawableRes val icon: Int)
