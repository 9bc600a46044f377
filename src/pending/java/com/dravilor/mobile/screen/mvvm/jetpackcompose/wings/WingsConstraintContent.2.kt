package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.uikit.composables.IpakButton

private class WingsConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val buttonTextState: Int,
    private val uiState: UiState,
    private val buttonEnabledState: Boolean,
    private val manualFields: SnapshotStateList<String>,
    private val viewModel: WingsScreenViewModel,
    private val keyboardController: SoftwareKeyboardController?,
) {
    @Composable
    fun Content() {
        // Writing the tracker on every composition marks the content as recomposed for any reader
        // of this state.
        contentTracker.value = Unit
        // Capture the hash before reset so a change in helpers made by this pass can be detected
        // at the end.
        val helpersHashCode = scope.helpersHashCode
        // Clears refs from the previous pass so createRefs hands out a fresh set on every
        // recomposition.
        scope.reset()
        val (actionBar, fields, button) = scope.createRefs()
        ActionBar(
            text = stringResource(id = R.string.extra_information),
            modifier = with(scope) {
                Modifier.constrainAs(actionBar) {
                    wingsActionBarConstraint()
                }
            },
        )
        LazyColumn(
            modifier = with(scope) {
                Modifier
                    .constrainAs(fields) {
                        wingsFieldsConstraint(actionBar)
                    }.padding(horizontal = 10.dp, vertical = 0.dp)
                    .imePadding()
            },
            contentPadding = PaddingValues(bottom = 60.dp),
            content = wingsManualFieldsContent(manualFields, viewModel),
        )
        // Disabled while loading even if the fields allow it; the button's own spinner is never
        // shown.
        IpakButton(
            text = stringResource(id = buttonTextState),
            modifier = with(scope) {
                Modifier
                    .constrainAs(button) {
                        wingsButtonConstraint()
                    }
                    .padding(horizontal = 10.dp, vertical = 0.dp)
            },
            enabled = !uiState.isLoading && buttonEnabledState,
            isLoading = false,
            onClick = wingsButtonClickHandler(keyboardController, viewModel),
        )
        // Notify the layout when the set of helpers changed during this composition
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until this composition is applied instead of running
            // it mid-composition.
            SideEffect(onHelpersChanged)
        }
    }
}
