/*
 * Fills a lazy grid with one square, centered cell for each icon in the observed list. Each tap on
 * an icon is forwarded to the view model by that icon's id.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravilor.mobile.domain.usecase.myhome.model.IconDataItemModel
import com.dravilor.mobile.screen.myhome.addMyHome.item.MyHomeIcon

internal class AddMyHomeIconsGrid(
    private val icons: State<List<IconDataItemModel>>,
    private val viewModel: AddMyHomeViewModel
): (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.run {
        // Both the item count and each cell read the current list from the state, by index.
        items(icons.value.size) {
            Box(
                modifier = Modifier.aspectRatio(1f),
                contentAlignment = Alignment.Center
            ) {
                // Only the tapped icon's id reaches the view model, not the whole item.
                MyHomeIcon(icon = icons.value[it]) { data -> viewModel.onIconClick(data.id) }
            }
        }
    }
}
