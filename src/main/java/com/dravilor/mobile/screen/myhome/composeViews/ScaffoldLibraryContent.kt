/*
 * Renders a pull-to-refresh list of homes. A header row always comes first, and the rows after it
 * depend on the current list state. The outer Box takes the pull gesture and draws the refresh
 * indicator over the LazyColumn, so both use the caller's PullRefreshState. The caller owns the
 * scroll state, the refresh flag and every click callback, and this composable only passes them on
 * to the header and to each row.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.myhome.myHomeList.state.EmptyMyHomeList
import com.dravilor.mobile.screen.myhome.myHomeList.state.MyHomeListUiState

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ScaffoldLibraryContent(
    pullRefreshState: PullRefreshState,
    padding: PaddingValues,
    listState: LazyListState,
    onCreateMyHome: () -> Unit,
    onHistoryMyHome: () -> Unit,
    myHomeUiState: MyHomeListUiState,
    onNavigateToSingleHome: (Long) -> Unit,
    onHideClicked: (MyHomeDataModel) -> Unit,
    deleteClick: (MyHomeDataModel) -> Unit,
    editClick: (MyHomeDataModel) -> Unit,
    isRefreshing: Boolean,
    ) {
    // The pullRefresh modifier is on the outer Box so the gesture covers the whole list, and the
    // indicator added later in the Box is drawn above the list.
    Box(Modifier.pullRefresh(pullRefreshState)){
        LazyColumn(modifier = Modifier
            .padding(padding)
            .fillMaxSize(),
            state = listState
        ) {

            // The header is added in every state, so the list always has at least one item, even
            // while loading or on error.
            item {
               ScaffoldLibraryHeader(
                   onCreateMyHome = onCreateMyHome,
                   onHistoryMyHome = onHistoryMyHome,
                   myHomeUiState = myHomeUiState
               )
            }

            when (myHomeUiState) {
                is MyHomeListUiState.Empty  -> {
                    item {
                        EmptyMyHomeList()
                    }
                }

                // Only the header is shown while loading or on error
                is MyHomeListUiState.Loading -> {

                }

                is MyHomeListUiState.Error -> {

                }

                is MyHomeListUiState.Loaded -> {
                    val data = myHomeUiState.data
                    // Each row gets the whole list plus its own index rather than a single
                    // element; with three homes the lambda runs with it = 0, 1 and 2.
                    items(
                        count = data.size
                    ){
                        scaffoldLibraryItem(
                            data = data,
                            positionIndex = it,
                            onNavigateToSingleHome = onNavigateToSingleHome,
                            onHideClicked = onHideClicked,
                            deleteClick = deleteClick,
                            editClick = editClick
                        )
                    }
                }
            }
        }
        // The spinner's visibility follows isRefreshing, and it is aligned to the top centre of
        // the Box, outside the list's padding.
        PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
