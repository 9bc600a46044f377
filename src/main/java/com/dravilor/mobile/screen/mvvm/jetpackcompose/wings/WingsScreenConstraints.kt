/*
 * Places three children of a ConstraintLayout: a titled bar pinned to the top, a scrolling list of
 * manual fields placed relative to that bar, and a button pinned to the bottom. The list items
 * come from ManualFieldsSection, built from the field list and the view model. A click on the
 * button hides the keyboard and then calls the view model's button handler.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.FieldData
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.uikit.composables.IpakButton

/**
 * The Wings screen's content inside its ConstraintLayout: the action bar on top, the manual
 * fields below it and the button at the bottom.
 */
@Composable
fun ConstraintLayoutScope.WingsScreenConstraints(
    buttonTextState: Int,
    uiState: UiState,
    buttonEnabledState: Boolean,
    manualFields: SnapshotStateList<FieldData>,
    viewModel: WingsScreenViewModel,
    keyboardController: SoftwareKeyboardController?,
) {
        val scope = this
        // Each of the three references is bound by exactly one constrainAs below.
        val (actionBar, fields, button) = scope.createRefs()
        ActionBar(
            text = stringResource(id = R.string.extra_information),
            modifier = with(scope) {
                Modifier.constrainAs(actionBar) {
                    TopToParentTopConstraint(this)
                }
            },
        )
        LazyColumn(
            modifier = with(scope) {
                // imePadding comes after the horizontal padding, so the list also gives up space
                // to the soft keyboard when it is shown.
                Modifier
                    .constrainAs(fields) {
                        // ContentConstraints takes the action bar's reference, so the list is
                        // positioned against the bar rather than the parent.
                        ContentConstraints(actionBar)(this)
                    }.padding(horizontal = 10.dp, vertical = 0.dp)
                    .imePadding()
            },
            contentPadding = PaddingValues(bottom = 60.dp),
            content = ManualFieldsSection(manualFields, viewModel),
        )
        // The button is enabled only when uiState is not loading and buttonEnabledState is true.
        // For example, loading with the flag true still disables it, and the spinner flag stays
        // false.
        IpakButton(
            text = stringResource(id = buttonTextState),
            modifier = with(scope) {
                Modifier
                    .constrainAs(button) {
                        BottomToParentBottomConstraint(this)
                    }
                    .padding(horizontal = 10.dp, vertical = 0.dp)
            },
            enabled = !uiState.isLoading && buttonEnabledState,
            isLoading = false,
            onClick = {
                keyboardController?.hide()
                viewModel.onButtonClick()
            },
        )
}
