/*
 * Adds a composable check on a LazyListState that is true when the list's last item ends inside
 * the viewport, held as derived state so readers recompose only when the result changes.
 */
package com.dravilor.mobile.screen.mvi.recipient.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun LazyListState.isAtBottom(): Boolean = remember(this) {
    derivedStateOf {
        val visibleItemsInfo = layoutInfo.visibleItemsInfo
        if (layoutInfo.totalItemsCount == 0) {
            false
        } else {
            val lastVisibleItem = visibleItemsInfo.lastOrNull()
            // Adds the start offset to the end offset, so with a zero start offset this is just
            // the end offset.
            val viewportHeight = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset

            (lastVisibleItem != null &&
                lastVisibleItem.index + 1 == layoutInfo.totalItemsCount &&
                lastVisibleItem.offset + lastVisibleItem.size <= viewportHeight)
        }
    }
}.value
