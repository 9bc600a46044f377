/*
 * Composes the card operations screen inside a ConstraintLayout scope: a toolbar with a date
 * filter action, a paged operation list, and a loader or empty view shown from state flags. After
 * each composition a side effect snapshots the scope's constraints. The first snapshot seeds both
 * start and end, and every later one is sent to the channel. Writing contentTracker on each run
 * lets a measure policy that reads that state remeasure.
 */
package com.example.f_card_operations_history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.paging.compose.LazyPagingItems
import com.example.f_card_operations_history.widgets.EmptyView
import com.example.f_card_operations_history.widgets.FullLoader
import com.dravilor.uikit.composables.IpakToolbar
import kotlinx.coroutines.channels.Channel

@Suppress(
    "FunctionName",
    "UnusedReceiverParameter"
)
internal class CardOperationsConstraintContent(
    private val contentTracker: MutableState<Any?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val cardMaskedPan: String,
    private val onBackClick: () -> Unit,
    private val lazyListState: LazyListState,
    private val isLoading: MutableState<Boolean>,
    private val isEmpty: MutableState<Boolean>,
    private val showDateFilterDialog: MutableState<Boolean>,
    private val pagedCardOperations: LazyPagingItems<CardOperationItem>,
    private val viewModel: CardOperationsViewModel
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Marks content as the source only once; a value that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears state from the previous pass before the refs are created again.
        scope.reset()
        with(scope) {
            // Four refs, one per child; the loader and emptyView refs are created even when those
            // children are skipped.
            val (
                configToolbar,
                contentList,
                loader,
                emptyView
            ) = scope.createRefs()
            IpakToolbar(
                modifier = Modifier.constrainAs(
                    ref = configToolbar,
                    constrainBlock = ToolbarConstraints
                ),
                text = cardMaskedPan,
                onBackButtonClick = onBackClick,
                actions = {
                    DateFilterToolbarAction(showDateFilterDialog)
                }
            )
            LazyColumn(
                state = lazyListState,
                modifier = Modifier
                    .constrainAs(
                        ref = contentList,
                        constrainBlock = remember(configToolbar) {
                            // Keyed on the toolbar ref, so the constrain block is rebuilt only
                            // when that ref changes.
                            LazyListConstraints(configToolbar)
                        }
                    )
                    .fillMaxWidth(),
                content = LazyListContent(
                    pagedCardOperations = pagedCardOperations,
                    viewModel = viewModel
                )
            )
            // The loader and the empty view are composed only while their flags are true.
            if (isLoading.value) FullLoader(
                Modifier.constrainAs(
                    ref = loader,
                    constrainBlock = remember(configToolbar) {
                        LoaderConstraints(configToolbar)
                    }
                )
            )
            if (isEmpty.value) EmptyView(
                Modifier.constrainAs(
                    ref = emptyView,
                    constrainBlock = remember(configToolbar) {
                        EmptyConstraints(configToolbar)
                    }
                )
            )
        }
        SideEffect(
            effect = remember(scope, channel) {
                {
                    // Cloning snapshots the current constraints, so later edits to the scope do
                    // not change this set.
                    val set = RawConstraintSet(scope.containerObject.clone())
                    when {
                        // Once both start and end hold sets, each new snapshot goes to the channel
                        // without suspending.
                        start.value != null && end.value != null -> channel.trySend(set)

                        else -> {
                            // First pass: start and end get the same set, so the next pass takes
                            // the channel branch.
                            start.value = set
                            end.value = start.value
                        }
                    }
                }
            }
        )
    }
}
