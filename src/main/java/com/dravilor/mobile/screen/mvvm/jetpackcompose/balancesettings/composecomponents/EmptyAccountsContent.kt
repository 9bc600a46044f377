package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

import kotlinx.coroutines.channels.Channel

/**
 * Displays content when user has no accounts and prompts them to open one.
 *
 * @param contentTracker State used to track content changes
 * @param compositionSource Reference to the composition source
 * @param scope The constraint layout scope
 * @param channel Channel for constraint set communication
 * @param start State for the first constraint set
 * @param end State for the second constraint set
 * @param activity The base activity for navigation
 */
internal class EmptyAccountsContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val activity: BaseActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing this state invalidates the measure pass that reads it, so each recomposition of
        // the content triggers a new measurement.
        contentTracker.value = Unit
        // Only an unset source is claimed as Content; a source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        
        with(scope) {
            // Clears the refs and constraints from the previous composition, so recomposing does
            // not add duplicate references.
            reset()
            val (titleRef, descriptionRef, buttonRef) = createRefs()
            
            // The constraint lambdas are remembered by the refs they link to. A new lambda is
            // created only when a ref changes, which keeps the modifier stable across
            // recompositions.
            IpakComposeText(
                text = stringResource(R.string.account_not_available),
                modifier = Modifier.constrainAs(
                    titleRef,
                    remember(descriptionRef) { TitleConstraints(descriptionRef) }
                ),
                textAlign = TextAlign.Center,
            )
            
            IpakComposeText(
                text = stringResource(R.string.want_to_open_an_account),
                modifier = Modifier.constrainAs(
                    descriptionRef,
                    remember(titleRef, buttonRef) { DescriptionConstraints(titleRef, buttonRef) }
                ),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            
            // Center the title and description vertically
            val chain = createVerticalChain(titleRef, descriptionRef, chainStyle = ChainStyle.Packed)
            // The packed chain keeps the title and description together, centred in the space
            // between the parent top and the button top.
            constrain(chain, remember(buttonRef) { ChainConstraints(buttonRef) })
            
            val buttonText = stringResource(R.string.open_an_account)
            // ButtonBottomConstraints is a single object, so remember needs no keys.
            IpakGreenButton(
                modifier = Modifier.constrainAs(buttonRef, remember { ButtonBottomConstraints }),
                text = buttonText,
                onClick = OpenAccountsAction(activity)
            )
        }
        
        // SideEffect runs after every successful composition, once all constraints above are
        // declared, so each capture sees the complete set. A new capture instance is created only
        // when the scope or channel changes.
        SideEffect(remember(scope, channel) { ConstraintSetCapture(scope, start, end, channel) })
    }
}
