/*
 * Turns a list of balance sources into an item lambda for a lazy list: each call draws the source
 * at the given index, honouring the shared hidden-balance flag, then adds a 10 dp gap below.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents.BalanceSettingComponent
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents.BalanceSettingSourceParam

/**
 * The index passed in must lie within items, since items[it] throws otherwise.
 */
fun BalanceSettingItemContent(
        items: List<BalanceSettingSourceParam>, isBalanceHidden: Boolean,
): @Composable LazyItemScope.(Int) -> Unit = {
    BalanceSettingComponent(items[it], isBalanceHidden)
    Spacer(modifier = Modifier.height(10.dp))
}
