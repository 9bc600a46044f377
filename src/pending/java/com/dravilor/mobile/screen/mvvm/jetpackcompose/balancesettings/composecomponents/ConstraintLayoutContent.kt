/*
 * Supplies the body of a ConstraintLayout: a bold heading and a message text stacked in a packed
 * vertical chain above a column of action buttons. Each composition marks the shared tracker and
 * source, resets the shared scope and rebuilds the refs and constraints. After the composition
 * commits, it clones the scope's container into a raw constraint set. The first set seeds both the
 * start and end states, and every later set is sent into the channel. Button taps call the
 * matching activity action directly.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.asSpannedText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isVisa: Boolean,
    private val activity: BaseActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the shared state on every run lets anything reading contentTracker observe that
        // the content composed again.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; a source already set elsewhere is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints left from the previous pass so createRefs and the links
        // below start fresh rather than piling up.
        scope.reset()
        with(scope) {
            // Destructured in order: heading, message, then the button column that both texts link
            // down to.
            val (topContainer, bottomContainer, buttonsContainer) = createRefs()

            IpakComposeText(
                text = stringResource(R.string.card_not_available),
                modifier = Modifier.constrainAs(topContainer) {
                    this.top.linkTo(parent.top)
                    this.start.linkTo(parent.start)
                    this.end.linkTo(parent.end)
                    // Together with the message's top link at 71, this makes the two texts
                    // mutually linked, which the chain at 78 needs.
                    this.bottom.linkTo(bottomContainer.top)
                },
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            IpakComposeText(
                text = stringResource(R.string.order_card_with_free_delivery_or_opn_virtual_in_two_minutes)
                    .asSpannedText(
                        stringResource(R.string.free),
                        spanStyle = SpanStyle(colorResource(id = R.color.textColorGreen))
                    ),
                modifier = Modifier.constrainAs(bottomContainer) {
                    this.top.linkTo(topContainer.bottom)
                    this.start.linkTo(parent.start)
                    this.end.linkTo(parent.end)
                    this.bottom.linkTo(buttonsContainer.top)
                },
                textAlign = TextAlign.Center
            )
            // Packed style keeps the heading and message touching and moves them as one group
            // within the chain's bounds set just below.
            val verticalChain = createVerticalChain(topContainer, bottomContainer, chainStyle = ChainStyle.Packed)
            constrain(verticalChain) {
                this.top.linkTo(parent.top)
                // The chain spans from the parent's top to the top of the button column, so the
                // texts never overlap the buttons.
                this.bottom.linkTo(buttonsContainer.top)
            }
            // remember keeps one empty lambda instance across recompositions; the column gets no
            // links of its own here.
            val noopConstraint: ConstrainScope.() -> Unit = remember { {} }
            Column(
                modifier = Modifier.constrainAs(buttonsContainer, noopConstraint)
            ) {
                // When isVisa is true the add-card button is not emitted, but the spacer after it
                // still is.
                if (!isVisa) ActionButtonContent(
                    iconRes = R.drawable.ic_add_new_card,
                    textRes = R.string.add_card,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple(
                            onClick = { activity.addCardAction() }
                        )
                )
                Spacer(modifier = Modifier.height(10.dp))
                ActionButtonContent(
                    iconRes = R.drawable.ic_order_card,
                    textRes = R.string.order_card,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple(
                            onClick = { activity.orderCardAction() }
                        )
                )
                Spacer(modifier = Modifier.height(10.dp))
                ActionButtonContent(
                    iconRes = R.drawable.svg_open_virtual_card,
                    textRes = R.string.open_visa_virtual,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple(
                            onClick = { activity.openVisaAction() }
                        )
                )


            }
        }
        // Runs only after a composition commits, so the clone holds the constraints built in this
        // pass.
        SideEffect {
            // Cloning detaches the snapshot from the container, which reset at 49 clears on the
            // next pass.
            val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
            // Once both states are set, later snapshots go through trySend, which does not suspend
            // inside the effect.
            if (start.value != null && end.value != null) {
                channel.trySend(rawConstraintSet)
                return@SideEffect
            } else {
                // On the first pass start and end hold the same set until a later set arrives
                // through the channel.
                start.value = rawConstraintSet
                end.value = start.value
            }
        }
    }
}
