/*
 * Lays out the "my home" screen inside a ConstraintLayout scope: an action bar at the top, and
 * below it either an empty-state view or an account list with a pull-to-refresh indicator and a
 * bottom action button. Each run resets the scope, creates fresh refs and constrains every child
 * to them. It remembers the scope's helper hash at the start and compares it at the end, so the
 * caller is told when helpers change. Sheet visibility and drag mode are held in MutableState
 * objects owned by the caller, so clicks here change the caller's state directly.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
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

@OptIn(ExperimentalMaterialApi::class)
class MyHomeScreenConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val myHomeModel: MyHomeDataModel?,
    private val hasAccounts: Boolean,
    private val showSheet: MutableState<Boolean>,
    private val showSettingsSheet: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val dragDropListState: ItemListDragAndDropState,
    private val overscrollJob: MutableState<Job?>,
    private val draggable: MutableState<Boolean>,
    private val refreshing: Boolean,
    private val pullRefreshState: PullRefreshState,
    private val resUtil: ResUtil,
    private val viewModel: MyHomeScreenViewModel,
    private val navController: NavController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes the caller's tracker state at the start of every run, before any refs are
        // created; the caller decides what that write triggers.
        contentTracker.value = Unit
        // Read before reset() so the end of this run can detect whether creating refs and
        // constraints changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // The destructuring order fixes which ref each child uses: `actionBar` is shared by the
        // save and pay-all buttons, and `name` anchors the action bar.
        val (name, empty, actionBar, list, refresh) = scope.createRefs()
        with(scope) {
            // Pinned to the parent's top-start corner; a null model gives an empty nickname rather
            // than skipping the bar.
            MyHomeActionBar(
                nickName = myHomeModel?.name ?: "",
                modifier = Modifier.constrainAs(ref = name, constrainBlock = {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }),
                hasNoAccounts = !hasAccounts,
                onShowSheet = { showSheet.value = true },
                onShowSettings = { showSettingsSheet.value = true }
            )

            // Only one branch is composed, so `empty` and `list`/`refresh`/`actionBar` are never
            // constrained in the same pass.
            if (hasAccounts) {
                EmptyMyHome(
                    Modifier.constrainAs(empty) {
                        // Fills the whole area between the action bar and the parent's bottom and
                        // sides.
                        top.linkTo(name.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    myHomeModel, {
                        // The empty view's action opens the same sheet as the action bar's
                        // onShowSheet.
                        showSheet.value = true
                    }
                )
            } else {
                // A null model composes nothing below the action bar in this branch.
                myHomeModel?.let { newData ->

                    LazyColumn(
                        modifier = Modifier
                            .dragGestureHandler(
                                coroutineScope,
                                dragDropListState,
                                overscrollJob
                            )
                            .constrainAs(list) {
                                top.linkTo(name.bottom)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // fillToConstraints gives the list the exact height between the
                                // bar and the parent's bottom, so it scrolls inside that space.
                                // The list uses the drag-and-drop list state only while
                                // `draggable` is true. The 70dp bottom padding keeps the last row
                                // clear of the floating button.
                                height = Dimension.fillToConstraints
                            },
                        state = if (draggable.value) dragDropListState.lazyListState else rememberLazyListState(),
                        contentPadding = PaddingValues(
                            bottom = 70.dp
                        )
                    ) {
                        // Each account is passed with its index so the drag state can map rows to
                        // positions during reordering.
                        itemsIndexed(newData.accounts) { index, item ->
                            DraggableAccountItem(
                                index = index,
                                item = item,
                                resUtil = resUtil,
                                dragDropListState = dragDropListState,
                                draggable = draggable,
                                viewModel = viewModel
                            )
                        }
                    }
                    PullRefreshIndicator(
                        refreshing,
                        pullRefreshState,
                        Modifier.constrainAs(refresh) {
                            // Placed 5dp below the action bar and centred horizontally, so it
                            // overlaps the top of the list.
                            top.linkTo(name.bottom, 5.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    )

                    // In drag mode the save button replaces pay-all. Its click turns drag mode off
                    // first, then asks the view model to update the local list.
                    if (draggable.value) {
                        val title = stringResource(id = R.string.save)
                        IpakGreenButton(
                            modifier = Modifier
                                .constrainAs(actionBar) {
                                    // Both buttons use the same constraints on the shared
                                    // `actionBar` ref: 20dp above the bottom and 24dp in from each
                                    // side, plus 18dp of inner horizontal padding.
                                    bottom.linkTo(parent.bottom, 20.dp)
                                    end.linkTo(parent.end, 24.dp)
                                    start.linkTo(parent.start, 24.dp)
                                }
                                .padding(horizontal = 18.dp),
                            text = title,
                            loading = false,
                            onClick = {
                                draggable.value = false
                                viewModel.updateLocalList()
                            }
                        )
                    } else if (newData.accounts.size > 1) {
                        // Shown only with two or more accounts; with one account, or none, no
                        // bottom button appears outside drag mode.
                        val title = stringResource(id = R.string.pay_all)
                        // The route carries every account id joined by commas, for example ids 3
                        // and 7 give "3,7", with "/select_receiver" appended to the category
                        // ident.
                        IpakWhiteButton(
                            modifier = Modifier
                                .constrainAs(actionBar) {
                                    bottom.linkTo(parent.bottom, 20.dp)
                                    end.linkTo(parent.end, 24.dp)
                                    start.linkTo(parent.start, 24.dp)
                                }
                                .padding(horizontal = 18.dp),
                            title = title,
                            titleColor = colorResource(id = R.color.in_done),
                            onClick = {
                                navController.navigate(
                                    "${
                                        Link.paymentFixCategory.copy(
                                            ident = "${Link.paymentFixCategory.ident}/select_receiver",
                                            link = newData.accounts.map { it.id }.joinToString(","),
                                            action = FrontendProtocol.ACTION_FORWARD
                                        ).ident
                                    }/${""}"
                                )
                            })
                    }
                }
            }
        }
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback only after this composition is applied, and only in
            // passes where the helper hash changed.
            SideEffect(onHelpersChanged)
        }
    }
}
