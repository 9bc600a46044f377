/*
 * Builds the MyHome screen inside a ConstraintLayout scope: an action bar pinned to the parent
 * edges, then, below it, either an empty-state view or the list with its pull-to-refresh indicator
 * and a footer button. The hasAccounts flag picks the branch. The draggable state decides two
 * things: which LazyListState the list uses, and whether the footer is a save button or a pay-all
 * button. Action objects that wrap MutableState are remembered without keys, so one instance holds
 * the state and reads its current value on each call.
 */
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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

/**
 * MyHome screen content: App bar, myHome list, save and pay all button
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
internal fun ConstraintLayoutScope.MyHomeConstraintLayoutContent(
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
    run {
        // All five refs come from one createRefs call. saveRef is shared by the save button and
        // the pay-all button, which works because only one of them is composed at a time.
        val (headerRef, accountsRef, saveRef, listRef, refreshIndicatorRef) = createRefs()
        // A null model gives an empty name. The third argument is the negation of hasAccounts, so
        // it is the opposite of the flag that chooses the branch below.
        MyHomeActionBar(
            myHomeModel?.name ?: "",
            Modifier.constrainAs(headerRef, ParentEdgesConstraints),
            !hasAccounts,
            remember { OpenSheetAction(showSheet) },
            remember { OpenSettingsSheetAction(showSettingsSheet) },
        )
        // The constraint object is remembered with headerRef as its key, so a new one is built
        // only when the ref changes.
        if (hasAccounts) {
            EmptyMyHome(
                Modifier.constrainAs(accountsRef, remember(headerRef) { ToolbarBelowConstraints(headerRef) }),
                myHomeModel,
                remember { OpenSheetFromBottomAction(showSheet) }
            )
        } else {
            // With a null model only the action bar is drawn. In drag mode the list uses the
            // drag-and-drop state's lazyListState, so the gesture handler and the list share one
            // scroll position; otherwise it uses a freshly remembered state. The 70dp bottom
            // padding keeps space after the last item.
            myHomeModel?.let { model ->
                LazyColumn(
                    Modifier.dragGestureHandler(coroutineScope, dragDropListState, overscrollJob)
                        .constrainAs(listRef, remember(headerRef) { ToolbarBelowFillAllConstraints(headerRef) }),
                    state = (if (draggable.value) dragDropListState.lazyListState
                    else rememberLazyListState()),
                    contentPadding = PaddingValues(bottom = 70.dp),
                    content = MyHomeListContent(model, resUtil, dragDropListState, draggable, viewModel)
                )

                // The indicator is composed after the list, so Compose draws it above the list,
                // pinned just below the toolbar.
                PullRefreshIndicator(
                    refreshing, pullRefreshState, Modifier.constrainAs(
                        refreshIndicatorRef, remember(headerRef) { BelowToolbarConstraints(headerRef) }
                    )
                )
                // In drag mode the green save button sits at BottomConstraints. Its
                // ResetDragAction is built anew on every recomposition, not remembered.
                if (draggable.value) {
                    IpakGreenButton(
                        Modifier
                            .constrainAs(saveRef, BottomConstraints)
                            .padding(horizontal = 18.dp),
                        stringResource(R.string.save),
                        onClick = ResetDragAction(draggable, viewModel)
                    )
                } else {
                    // Pay-all appears only when there are at least two accounts. For example, with
                    // one account no footer is drawn, and with two or more the white button is
                    // drawn.
                    if (model.accounts.size > 1)
                        IpakWhiteButton(
                            Modifier
                                .constrainAs(saveRef, FooterConstraints)
                                .padding(horizontal = 18.dp),
                            PayAllClick(navController, model, viewModel),
                            stringResource(R.string.pay_all),
                            textColor = colorResource(R.color.in_done)
                        )
                }
            }
        }
    }
}
