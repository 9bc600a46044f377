package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.screen.myhome.myHomeList.state.MyHomeListUiState

/**
 * Lazy-list header item of the my-home list.
 */
@Composable
internal fun ScaffoldLibraryHeader(
    onCreateMyHome: () -> Unit,
    onHistoryMyHome: () -> Unit,
    myHomeUiState: MyHomeListUiState,
) {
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
