/*
 * Fills a lazy grid with one square, centered cell for each icon in an observed icon list. Taps
 * are forwarded to the view model by id. Instances are passed wherever a LazyGridScope builder is
 * expected.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravilor.mobile.domain.usecase.myhome.model.IconDataItemModel
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel
import com.dravilor.mobile.screen.myhome.addMyHome.item.MyHomeIcon

internal class MyHomeIconGrid(
    private val icons: State<List<IconDataItemModel>>,
    private val viewModel: AddMyHomeViewModel,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.run {
        // The item count and each cell's lookup both read the current list, so the index stays
        // between 0 and size minus one.
        items(count = icons.value.size) { index ->
            Box(modifier = Modifier.aspectRatio(ratio = 1f), contentAlignment = Alignment.Center) {
                MyHomeIcon(
                    icon = icons.value[index],
                    onClick = { viewModel.onIconClick(it.id) },
                )
            }
        }
    }
}
