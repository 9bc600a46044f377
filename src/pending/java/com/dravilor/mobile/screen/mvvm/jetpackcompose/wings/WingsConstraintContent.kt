/*
 * Draws the body of a constraint layout screen: a top action bar, a lazy list of manual fields and
 * a bottom button, each tied to a reference from the shared scope. Every composition resets the
 * scope and rebuilds the references. Once composed, it snapshots the collected constraints. The
 * first snapshot seeds both the start and end states, and later snapshots are sent through the
 * channel.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.uikit.composables.IpakButton

import kotlinx.coroutines.channels.Channel

class WingsConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val buttonTextState: Int,
    private val uiState: UiState,
    private val buttonEnabledState: Boolean,
    private val manualFields: SnapshotStateList<Field>,
    private val viewModel: WingsScreenViewModel,
    private val keyboardController: SoftwareKeyboardController?
) {
    @Composable
    fun invoke() {
        // Writing the tracker invalidates the measure policy, which reads it, so layout reruns
        // after each recomposition of this content.
        contentTracker.value = Unit
        // Only a source still Unknown is claimed as Content; a source already set is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass collected, so constraints and references don't pile up
        // across recompositions.
        scope.reset()
        val (topBar, list, button) = scope.createRefs()

        ActionBar(
            text = stringResource(R.string.extra_information),
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = topBar,
                    constrainBlock = TopBarConstraint
                )
            }
        )

        // Remembered per topBar reference, so the list's constraint object is rebuilt only when
        // that reference changes.
        val listConstraint = remember(topBar) { ListConstraint(topBar) }
        LazyColumn(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = list,
                    constrainBlock = listConstraint
                )
            }.padding(horizontal = 10.dp).imePadding(),
            contentPadding = PaddingValues(bottom = 60.dp),
            content = ListContent(
                manualFields = manualFields,
                viewModel = viewModel
            )
        )

        // Enabled only while nothing is loading and the button state allows it; a click hides the
        // keyboard before calling the view model.
        IpakButton(
            text = stringResource(buttonTextState),
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = button,
                    constrainBlock = BottomButtonConstraint
                )
            }.padding(horizontal = 10.dp),
            enable = (!uiState.isLoading && buttonEnabledState),
            onClick = {
                keyboardController?.hide()
                viewModel.onButtonClick()
            }
        )
        // Runs after each successful composition, once every constrainAs call above has registered
        // its constraints.
        SideEffect {
            // Cloning freezes the container's current constraints, so later scope resets can't
            // alter the stored set.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // If either state is null, both get the same snapshot, so start equals end and there
            // is nothing to move between yet.
            if (start.value == null || end.value == null)
            {
                start.value = constraintSet
                end.value = start.value
            }
            else
            {
                // trySend doesn't suspend, which matters because SideEffect is not a coroutine.
                channel.trySend(constraintSet)
            }
        }
    }
}
