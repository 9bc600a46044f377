/*
 * Composable content for a constraint layout that shows payment items in a two-column grid above
 * an exit button pinned to the bottom. Each invoke writes contentTracker so measurement depends on
 * it, resets the scope and declares fresh references and constraints. After composition succeeds,
 * the scope's constraints are snapshotted into a RawConstraintSet. The first snapshot fills both
 * start and end, and every later one is offered to the channel.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.ext.toPerformPaymentParam
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton
import com.dravilor.mobile.screen.myhome.payAll.payment.item.PaymentListUiState
import com.dravilor.mobile.screen.myhome.payAll.payment.item.PerformPaymentItem
import com.dravilor.mobile.util.ResUtil

import kotlinx.coroutines.channels.Channel

/**
 * Acts as the layout's content lambda, with every value it reads passed in. start and end stay
 * null until the first SideEffect below fills them.
 */
private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val list: PaymentListUiState,
    private val resUtil: ResUtil,
    private val showErrorTextInfoDialog: MutableState<String>,
    private val isValid: Boolean,
    private val activity: MvvmActivity?,
    private val showConfirmationDialog: MutableState<Boolean>,
    private val viewModel: PerformPaymentScreenViewModel
) :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // Track recompositions to optimize relayout.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears the scope's earlier references and constraints, so the refs created next
            // start fresh on each composition.
            reset()
            val (gridRef, buttonRef) = createRefs()

            // The grid is composed only in the Loaded state. In any other state only the exit
            // button appears, still linked to the parent bottom.
            if (list is PaymentListUiState.Loaded) {
                LazyVerticalGrid(
                    modifier = Modifier
                        .padding(start = 12.dp, top = 15.dp, 12.dp, 0.dp)
                        .constrainAs(gridRef) {
                            top.linkTo(parent.top)
                        },
                    columns = GridCells.Fixed(2),
                    contentPadding = PaddingValues(bottom = 120.dp)
                ) {
                    // The param for each item is rebuilt from the item data with resUtil whenever
                    // that item recomposes.
                    items(list.data) {
                        val param = it.toPerformPaymentParam(resUtil)
                        // remember with no keys keeps one lambda per item slot. It writes whatever
                        // value the item passes to onClick into showErrorTextInfoDialog.
                        PerformPaymentItem(
                            param = param,
                            modifier = Modifier.padding(5.dp),
                            onClick = remember {
                                { showErrorTextInfoDialog.value = it }
                            }
                        )
                    }
                }
            }

            // Linking the start and end to the parent centers the button horizontally at the
            // bottom edge.
            IpakWhiteButton(
                color = colorResource(id = R.color.textColorBlackWhite),
                text = stringResource(id = R.string.exit),
                modifier = Modifier
                    .constrainAs(buttonRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = 18.dp),
                onClick = {
                    if (isValid) {
                        // When isValid is true the main screen is opened. A null activity makes
                        // the tap do nothing.
                        activity?.openMainScreen()
                    } else {
                        // When the input is not valid, the dialog flag is set locally and the view
                        // model is also told that the confirmation dialog is shown.
                        showConfirmationDialog.value = true
                        viewModel.isConfirmationDialogShowed(true)
                    }
                }
            )
        }

        // SideEffect runs only after the composition is applied, so the snapshot matches the
        // constraints declared above.
        SideEffect {
            // The container is cloned so the snapshot stays apart from the scope's container,
            // which reset clears on the next composition.
            val currentSet = RawConstraintSet(scope.containerObject.clone())

            // A null in either field counts as the first pass. Both are then set to the same set,
            // so start and end match.
            if (start.value == null || end.value == null) {
                // this is the first time we go through layout
                start.value = currentSet
                end.value = start.value
            } else {
                // trySend does not suspend, and its result is ignored. If the channel cannot take
                // the value, this snapshot is dropped.
                channel.trySend(currentSet)
            }
        }
    }
}
