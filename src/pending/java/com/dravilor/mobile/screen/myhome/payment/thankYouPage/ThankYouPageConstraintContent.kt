/*
 * Builds the payment thank-you screen as the body of a ConstraintLayout, in the form of a
 * composable function object: a scrolling list of payment details sits above a bottom box that
 * holds the action items and an exit button. Each time it composes, it writes the content tracker,
 * marks the composition source as content if it is still unknown, and rebuilds the refs from a
 * reset scope. After composition, it snapshots the scope's container into a RawConstraintSet. The
 * first snapshot seeds both start and end, and later snapshots go to the channel, so start and end
 * must be null before the first pass.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.efects.bounceAppearanceEffect
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.item.ThankYouPageItem
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.item.ThankYouPageItemParam

import kotlinx.coroutines.channels.Channel

internal class ThankYouPageConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val scrollState: LazyListState,
    private val data: ConfirmationUiModel?,
    private val activity: MvvmActivity,
    private val viewModel: ThankYouPageViewModel,
    private val showSheetState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit

        // Only an unknown source is switched to content; any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            // Reset clears the previous pass's refs and constraints, so createRefs returns fresh
            // refs and old constraints do not pile up in the container.
            reset()
            val (thankYouList, bottomBox) = createRefs()
            LazyColumn(
                modifier = Modifier
                    .bounceAppearanceEffect(false)
                    .constrainAs(thankYouList) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The list runs from the parent top to 12 dp above the bottom box.
                        bottom.linkTo(bottomBox.top, margin = 12.dp)
                        // With fillToConstraints, the list's height is exactly the gap between
                        // those anchors, so long content scrolls instead of pushing the bottom box
                        // off screen.
                        height = Dimension.fillToConstraints
                    },
                state = scrollState,
                content = ThankYouPageLazyContent(data = data)
            )
            // The bottom box takes its content's height and is pinned to the parent bottom; the 18
            // dp side padding is applied after the constraints, inside the constrained bounds.
            Column(
                modifier = Modifier
                    .bounceAppearanceEffect()
                    .constrainAs(bottomBox) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(start = 18.dp, top = 0.dp, end = 18.dp, bottom = 0.dp),
            ) {
                // Every item has weight 1f, so the items share the row width equally; with no
                // terminal id, three items each get a third, otherwise four each get a quarter.
                Row {
                    // The QR code action is only offered when the payment has a terminal id
                    if (!data?.allPaymentData?.gniDataItem?.terminalId.isNullOrEmpty()) {
                        ThankYouPageItem(
                            itemParam = ThankYouPageItemParam(
                                text = stringResource(id = R.string.qr_code_text),
                                icon = R.drawable.ic_qr_scan
                            ),
                            onClick = ThankYouPageQrCodeClick(
                                activity = activity,
                                uiModel = data
                            ),
                            modifier = Modifier.weight(1f)
                        )
                    }
                    ThankYouPageItem(
                        itemParam = ThankYouPageItemParam(
                            text = stringResource(id = R.string.save_payment),
                            icon = R.drawable.ic_favorite_30
                        ),
                        onClick = ThankYouPageSaveClick(
                            viewModel = viewModel,
                            showSheetState = showSheetState
                        ),
                        modifier = Modifier.weight(1f)
                    )
                    ThankYouPageItem(
                        itemParam = ThankYouPageItemParam(
                            text = stringResource(id = R.string.share),
                            icon = R.drawable.ic_other_share
                        ),
                        onClick = ThankYouPageShareClick(
                            uiModel = data,
                            viewModel = viewModel
                        ),
                        modifier = Modifier.weight(1f)
                    )
                    ThankYouPageItem(
                        itemParam = ThankYouPageItemParam(
                            text = stringResource(id = R.string.save_as_pdf),
                            icon = R.drawable.ic_pdf
                        ),
                        onClick = ThankYouPageSavePdfClick(
                            uiModel = data,
                            viewModel = viewModel
                        ),
                        modifier = Modifier.weight(1f)
                    )
                }
                // The 20 dp top padding separates the exit button from the row of items above it.
                IpakGreenButton(
                    modifier = Modifier.padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp),
                    text = stringResource(id = R.string.exit),
                    onClick = ThankYouPageExitClick(activity = activity)
                )
            }
        }
        // The first pass seeds start and end; later passes send the new constraint set
        SideEffect {
            // Running inside SideEffect means the snapshot is taken only after this composition
            // succeeds, so it reflects the constraints just declared.
            with(scope) {
                if (start.value != null && end.value != null) {
                    // The container is cloned so that the next reset and rebuild cannot change a
                    // snapshot that has already been handed out.
                    val constraintSet = RawConstraintSet(containerObject.clone())
                    // Because trySend does not suspend, it can be called from this non-coroutine
                    // SideEffect block.
                    channel.trySend(element = constraintSet)
                } else {
                    start.value = RawConstraintSet(containerObject.clone())
                    // End is set to the very same object as start, so both states describe the
                    // initial layout until a new set arrives on the channel.
                    end.value = start.value
                }
            }
        }
    }
}
