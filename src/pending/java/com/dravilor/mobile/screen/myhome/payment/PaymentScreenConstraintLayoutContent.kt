/*
 * Supplies the body of a ConstraintLayout payment screen: an action bar pinned to the top, a
 * payment button pinned to the bottom, and a lazy list filling the gap between them. On each
 * composition it rebuilds the references in the shared ConstraintLayoutScope, lays out the three
 * children, and after commit takes a snapshot of the scope's constraints. The start and end states
 * and the channel belong to the owning layout. That layout gets the first snapshot through start
 * and end and every later one through the channel. The list rows come from paymentLazyContent, and
 * the button handler comes from paymentButtonClick.
 */
package com.dravilor.mobile.screen.myhome.payment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsInfoModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.payment.dialog.PaymentDetailsDialogParams
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import kotlinx.coroutines.channels.Channel

private class PaymentScreenConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val scrollState: LazyListState,
    private val paymentButtonText: String,
    private val isValid: Boolean,
    private val account: GetPrepaymentDetailsInfoModel?,
    private val viewModel: PaymentScreenViewModel,
    private val resUtil: ResUtil,
    private val personalAccountInfoModel: List<PaymentDetailsDialogParams>?,
    private val showSheetDetails: MutableState<Boolean>,
    private val currentEarly: KeyValueModel?,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val amount: String?,
    private val selectedCard: IpakMiniCardParams?,
    private val sourceId: Long,
    private val keyboardController: SoftwareKeyboardController?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source becomes Content; any value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs makes each composition start from an empty set of references
        // rather than adding to the previous pass.
        scope.reset()
        // The destructuring takes exactly three references, one per child below; a new child needs
        // a new ref here.
        val (refActionBar, refContent, refPaymentButton) = scope.createRefs()
        val stringResource = stringResource(R.string.payment)
        val mod = with(scope) {
            Modifier.constrainAs(
                refActionBar
            ) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }
        ActionBar(stringResource, modifier = mod)
        val modifier = Modifier
        LazyColumn(
            state = scrollState,
            modifier = with(scope) {
                modifier.constrainAs(
                    refContent
                ) {
                    // Linking the list between the action bar's bottom and the button's top, with
                    // fillToConstraints, sizes it to that gap instead of to its content.
                    top.linkTo(refActionBar.bottom)
                    bottom.linkTo(refPaymentButton.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            }
        ) {
            paymentLazyContent(
                account = account,
                viewModel = viewModel,
                resUtil = resUtil,
                personalAccountInfoModel = personalAccountInfoModel,
                showSheetDetails = showSheetDetails,
                currentEarly = currentEarly,
                viewModelFactory = viewModelFactory,
                amount = amount,
                selectedCard = selectedCard,
                sourceId = sourceId
            )
        }
        val modifier2 = Modifier
        // The button is disabled while isValid is false.
        IpakGreenButton(
            modifier = with(scope) {
                modifier2.constrainAs(
                    refPaymentButton
                ) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }.padding(start = 18.dp, end = 18.dp),
            text = paymentButtonText,
            enabled = isValid,
            onClick = paymentButtonClick(viewModel, keyboardController)
        )
        // The first composition seeds start/end; later ones send the new constraints to the channel
        SideEffect {
            // Cloning the container keeps this snapshot from changing when a later composition
            // resets and rebuilds the scope.
            val state: RawConstraintSet =
                RawConstraintSet(
                    scope.containerObject.clone()
                )
            // trySend does not suspend, and its result is ignored, so a snapshot the channel
            // cannot accept is not delivered.
            if (start.value != null && end.value != null) {
                channel.trySend(state)
            } else {
                // On the first pass both states end up holding the same snapshot.
                start.value = state
                // end receives the same object as start, not a second clone.
                end.value = start.value
            }
        }
    }
}
