package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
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
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton
import com.dravilor.mobile.screen.myhome.myHome.state.ItemListDragAndDropState
import com.dravilor.mobile.screen.myhome.myHome.state.dragGestureHandler
import com.dravilor.mobile.screen.myhome.myHome.views.EmptyMyHome
import com.dravilor.mobile.screen.myhome.myHome.views.MyHomeActionBar
import com.dravilor.mobile.util.ResUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * MyHome screen content: App bar, myHome list, save and pay all button
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
internal fun MyHomeConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Unit>,
    start: MutableState<Boolean>,
    end: MutableState<Boolean>,
    myHomeModel: MyHomeDataModel?,
    hasAccounts: Boolean,
    showSheet: MutableState<Boolean>,
    showSettingsSheet: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    dragDropListState: ItemListDragAndDropState,
    overscrollJob: MutableState<Job?>,
    draggable: MutableState<Boolean>,
    refreshing: Boolean,
    pullRefreshState: PullRefreshState,
    resUtil: ResUtil,
    viewModel: MyHomeScreenViewModel,
    navController: NavController
) {
    // Writing this state here pairs with the read in the measure policy, so each recomposition of
    // this content also triggers a remeasure.
    contentTracker.value = Unit
    // Only the first composition moves the source from Unknown to Content; a value that is already
    // set is left unchanged.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // The scope is reset before createRefs so that references from the previous composition are
    // not carried into this one.
    scope.reset()
    with(scope) {
        // saveRef is shared by the save and pay-all buttons because at most one of them is
        // composed at a time.
        val (headerRef, accountsRef, saveRef, listRef, refreshIndicatorRef) = createRefs()
        MyHomeActionBar(
            myHomeModel?.name ?: "",
            Modifier.constrainAs(headerRef, HeaderConstraints),
            !hasAccounts,
            remember { ShowSheetToggle(showSheet) },
            remember { ShowSettingsSheetToggle(showSettingsSheet) },
        )
        // When hasAccounts is true, the empty view is shown and the list, refresh indicator and
        // buttons are left out.
        if (hasAccounts) {
            EmptyMyHome(
                Modifier.constrainAs(accountsRef, remember(headerRef) { AccountsConstraints(headerRef) }),
                myHomeModel,
                remember { EmptyAddAction(showSheet) }
            )
        } else {
            // With a null model, nothing is composed below the action bar.
            myHomeModel?.let { model ->
                LazyColumn(
                    Modifier.dragGestureHandler(coroutineScope, dragDropListState, overscrollJob)
                        .constrainAs(listRef, remember(headerRef) { ListConstraints(headerRef) }),
                    state = (if (draggable.value) dragDropListState.lazyListState
                    else rememberLazyListState()),
                    contentPadding = PaddingValues(bottom = 70.dp),
                    content = ListContent(model, resUtil, dragDropListState, draggable, viewModel)
                )

                PullRefreshIndicator(
                    refreshing, pullRefreshState, Modifier.constrainAs(
                        refreshIndicatorRef, remember(headerRef) { RefreshIndicatorConstraints(headerRef) }
                    )
                )
                // In drag mode, the save button takes the button slot; outside drag mode, that
                // slot goes to pay-all.
                if (draggable.value) {
                    IpakGreenButton(
                        Modifier
                            .constrainAs(saveRef, SaveButtonConstraints)
                            .padding(horizontal = 18.dp),
                        stringResource(R.string.save),
                        action = SaveAction(draggable, viewModel)
                    )
                } else {
                    // Pay-all appears only when there are at least two accounts; with zero or one
                    // account, no button is shown.
                    if (model.accounts.size > 1)
                        IpakWhiteButton(
                            Modifier
                                .constrainAs(saveRef, PayAllButtonConstraints)
                                .padding(horizontal = 18.dp),
                            PayAllAction(navController, model, viewModel),
                            stringResource(R.string.pay_all),
                            color = colorResource(R.color.in_done)
                        )
                }
            }
        }
    }
    // This runs after every successful composition; its effect is remembered per scope and
    // channel.
    SideEffect(remember(scope, channel) { LayoutSideEffect(scope, start, end, channel) })
}
