package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.screen.myhome.myHomeList.state.MyHomeListUiState

/**
 * Lazy-list item content. The state is fixed when the object is built, so showing a changed state
 * needs a new instance.
 */
internal class ExpandedTopBarItem(
    private val onCreateMyHome: () -> Unit,
    private val onHistoryMyHome: () -> Unit,
    private val myHomeUiState: MyHomeListUiState,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // ifEmpty turns an empty Loaded list into null, so an empty list counts like any
        // non-Loaded state.
        when (myHomeUiState) {
            is MyHomeListUiState.Loaded -> myHomeUiState.data.ifEmpty { null }
            else -> null
        }.let { data ->
            // Last argument: true only when the list is loaded and not empty
            ExpandedTopBar(
                { onCreateMyHome() },
                { onHistoryMyHome() },
                Modifier.padding(bottom = 8.dp),
                data != null
            )
        }
    }
}
