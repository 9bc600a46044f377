/*
 * Renders one lazy-list entry for a currency: a 10 dp spacer, then the item with placement
 * animation, marked checked when its currency equals the currency of selectedCurrency. The entry
 * is read from items by index.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.domain.CurrencyDataItem

class CurrencyListItemContent(
    private val items: List<CurrencyDataItem>,
    private val onSelectCurrency: (CurrencyDataItem)->Unit,
    private val selectedCurrency: CurrencyDataItem,
    private val list: List<CurrencyDataItem>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        Spacer(modifier= Modifier.width(10.dp))
        CurrencyComposableItem(
            item,
            onSelectCurrency,
            Modifier.animateItem(),
            item.currency == selectedCurrency.currency
        )
        // The closing 10 dp spacer goes only after the last index, judged by the size of list
        // rather than items.
        if (index == list.size-1)
            Spacer(modifier=Modifier.width(10.dp))
    }
}
