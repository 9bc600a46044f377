/*
 * Composes the confirmation layout inside a ConstraintLayout scope: an action bar at the top, a
 * scrolling list of items and a confirm button. It then registers ConstraintSetUpdater to capture
 * the resulting constraints after each composition.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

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
import androidx.constraintlayout.compose.RawConstraintSet

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel

import kotlinx.coroutines.channels.Channel

@Composable
internal fun ConfirmationConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    scrollState: LazyListState,
    data: ConfirmationUiModel,
    viewModel: ConfirmationScreenViewModel
) {
    contentTracker.value = Unit
    // The source is set to Content only while it is still Unknown, so a source that was already
    // set is not overwritten.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // reset clears the scope's previous references before createRefs, so each composition rebuilds
    // the three references from scratch.
    scope.reset()
    // All references are created up front because the list refers to controlRef as its bottom
    // anchor before the button is composed.
    val (actionRef, contentRef, controlRef) = scope.createRefs()
    ActionBar(
        title = stringResource(id = R.string.confirmation),
        modifier = with(scope) {
            Modifier.constrainAs(
                ref = actionRef,
                constrainBlock = ActionBarConstraints()
            )
        }
    )
    // The list sits between the action bar and the button, so it takes whatever height remains
    // between them.
    LazyColumn(
        modifier = with(scope) {
            Modifier.constrainAs(
                ref = contentRef,
                constrainBlock = ContentConstraints(
                    topAnchor = actionRef, bottomAnchor = controlRef
                )
            )
        }.padding(start = 18.dp, top = 18.dp, end = 18.dp),
        state = scrollState,
        content = ConfirmationItems(data)
    )
    IpakGreenButton(
        modifier = with(scope) {
            Modifier.constrainAs(
                ref = controlRef,
                constrainBlock = ConfirmButtonConstraints()
            )
        }.padding(start = 18.dp, end = 18.dp),
        text = stringResource(id = R.string.confirm),
        isActive = true,
        onClick = ConfirmClickAction(data, viewModel)
    )
    // SideEffect runs after each successful composition, which means the updater sees the
    // constraints this pass has just declared.
    SideEffect(ConstraintSetUpdater(scope, start, end, channel))
}
