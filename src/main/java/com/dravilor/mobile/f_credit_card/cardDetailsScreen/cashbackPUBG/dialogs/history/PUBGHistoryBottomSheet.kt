/*
 * Shows the cashback history in a modal bottom sheet backed by paged data. The view model's paged
 * flow is collected into lazy paging items, and their refresh state picks one of four bodies: a
 * loading placeholder, an empty-history message, an error message, or the list. Inside the list,
 * the append state adds a trailing loading row or error row while later pages load. Dismissal is
 * passed up through onDismiss.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.dravilor.core.viewmodel.SavedStateViewModelFactory
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.PUBGMessageComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.components.PUBGHistoryItemComponent
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.components.PUBGHistoryLoadingComponent
import com.dravilor.uikit.composables.IpakBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PUBGHistoryBottomSheet(
    savedStateViewModelFactory: SavedStateViewModelFactory,
    onDismiss: () -> Unit
) {
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val viewModel: PUBGHistoryViewModel = viewModel(factory = savedStateViewModelFactory)
    // Each new refresh or append load state recomposes this sheet, which re-evaluates the branch
    // chosen below.
    val lazyPagingItems = viewModel.pagedHistoryItems.collectAsLazyPagingItems()
    // Remembered so the scroll position survives recompositions as new pages are appended.
    val lazyListState = rememberLazyListState()

    IpakBottomSheet(
        state = sheetState,
        title = stringResource(id = com.dravilor.mobile.cardList.shared.R.string.cashback_history),
        onDismissRequest = onDismiss
    ) {
        // Branch order matters: Loading is tested first, so the empty branch only sees a finished,
        // non-error refresh, and the else branch only runs when refresh succeeded with at least
        // one item.
        when {
            lazyPagingItems.loadState.refresh is LoadState.Loading -> {
                PUBGHistoryLoadingComponent()
            }

            // Zero items after a successful refresh means the history is empty, not that it is
            // still loading.
            lazyPagingItems.loadState.refresh !is LoadState.Error && lazyPagingItems.itemCount == 0 -> {
                PUBGMessageComponent(
                    image = com.dravilor.uikit.R.drawable.ic_alert_info,
                    title = stringResource(id = com.dravilor.mobile.cardList.shared.R.string.history_empty_title),
                    message = stringResource(id = com.dravilor.mobile.cardList.shared.R.string.history_empty_message)
                )
            }

            lazyPagingItems.loadState.refresh is LoadState.Error -> {
                PUBGMessageComponent(
                    image = com.dravilor.uikit.R.drawable.ic_alert_oops,
                    title = stringResource(id = com.dravilor.mobile.cardList.shared.R.string.error_something_went_wrong),
                    message = stringResource(id = com.dravilor.mobile.cardList.shared.R.string.history_error_message)
                )
            }

            else -> {
                LazyColumn(modifier = Modifier.fillMaxWidth(), state = lazyListState) {
                    // Reading an index lets Paging fetch the next page near the end; null
                    // placeholders render nothing.
                    items(lazyPagingItems.itemCount) { index ->
                        lazyPagingItems[index]?.let { item ->
                            PUBGHistoryItemComponent(data = item)
                        }
                    }

                    // LoadState.Loading is a singleton, so equality works here like an is check.
                    if (lazyPagingItems.loadState.append == LoadState.Loading) {
                        item {
                            PUBGHistoryLoadingItem()
                        }
                    }

                    // An append failure keeps the items already loaded and adds the error as a
                    // last row.
                    if (lazyPagingItems.loadState.append is LoadState.Error) {
                        item {
                            PUBGMessageComponent(
                                image = com.dravilor.uikit.R.drawable.ic_alert_oops,
                                title = stringResource(id = com.dravilor.mobile.cardList.shared.R.string.error_something_went_wrong),
                                message = stringResource(id = com.dravilor.mobile.cardList.shared.R.string.history_error_message)
                            )
                        }
                    }
                }
            }
        }
    }
}
