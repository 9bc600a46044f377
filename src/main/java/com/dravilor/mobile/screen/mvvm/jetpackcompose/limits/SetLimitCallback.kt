/*
 * Callback that passes a chosen card limit and an amount, both nullable.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitModel

interface SetLimitCallback {
    fun onClick(item: CardLimitModel?, amount: Long?)
}
