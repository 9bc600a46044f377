/*
 * Shows a horizontally snapping row of equal-width items and reports which item sits nearest the
 * viewport center. One scroll state drives both the snap fling and a flow that finds the centered
 * item whenever the first visible index or offset changes, then passes the matching list element
 * to onChangeSelectedItem.
 */
package com.dravilor.mobile.screen.deposit.deposits.components

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.math.abs

@Composable
fun <T> UserDepositsList(
    listOfData: List<T>,
    initialIndex: Int = 0,
    onChangeSelectedItem: (T) -> Unit,
    values: PaddingValues = PaddingValues(horizontal = 50.dp, vertical = 10.dp),
    itemContent: @Composable (T) -> Unit,
) {
    // initialIndex only sets the starting scroll position; the remembered state keeps its own
    // position afterwards.
    val state = rememberLazyListState(initialIndex)
    val behavior = rememberSnapFlingBehavior(state)
    val localConfig = LocalConfiguration.current
    // Item width: screen width minus the horizontal content paddings
    val customWidth = remember {
        val displayWidth = localConfig.screenWidthDp
        // This is a fixed 100 dp, so a 400 dp wide screen gives 300 dp items.
        val paddings = 50 + 50
        val itemsMargin = 0
        val requiredWidth = displayWidth - (paddings + itemsMargin)
        val widthDp = requiredWidth.dp
        widthDp

    }

    // Reports the item closest to the viewport center as the selected one
    LaunchedEffect(state, listOfData) {
        snapshotFlow {
            // Reading both values makes the flow emit on any scroll movement.
            state.firstVisibleItemScrollOffset to state.firstVisibleItemIndex
        }.map {
            // Example: a viewport end of 400 gives a center of 200, so an item at offset 150 with
            // size 100 has distance 0.
            val center = state.layoutInfo.viewportEndOffset / 2
            // This is null when no item is visible, and then no callback is made.
            state.layoutInfo.visibleItemsInfo.minByOrNull { item ->
                abs(item.offset + item.size / 2 - center)
            }?.index
        }.distinctUntilChanged().collect { selectedIndex ->
            selectedIndex?.let { index ->
                listOfData.getOrNull(index)?.let { item ->
                    onChangeSelectedItem(item)
                }
            }
        }
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        contentPadding = values,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        flingBehavior = behavior,
    ) {
        itemsIndexed(listOfData) { _, item ->
            Box(modifier = Modifier.width(customWidth)) {
                itemContent(item)
            }
        }
    }
}
