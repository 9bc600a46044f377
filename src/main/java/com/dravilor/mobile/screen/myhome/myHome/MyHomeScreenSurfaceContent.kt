/*
 * Builds the home screen's full-size surface: a background-colored Surface, inset for system bars
 * and the keyboard, holding a ConstraintLayout that responds to pull-to-refresh gestures. All
 * constructor values except uiState go unchanged to MyHomeConstraintLayoutContent. That includes
 * the sheet flags, drag-and-drop list state, overscroll job and refresh flag, so this class keeps
 * no state of its own. A loading view is layered on top while uiState reports loading. The caller
 * owns the pull-refresh state and must call the instance from composable code.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.myHome.state.ItemListDragAndDropState
import com.dravilor.mobile.util.ResUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The opt-in is required because PullRefreshState and the pullRefresh modifier are experimental
 * Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class MyHomeScreenSurfaceContent(
    private val pullRefreshState: PullRefreshState,
    private val uiState: UiState,
    private val myHomeModel: MyHomeDataModel?,
    private val hasAccounts: Boolean,
    private val showSheet: MutableState<Boolean>,
    private val showSettingsSheet: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val dragDropListState: ItemListDragAndDropState,
    private val overscrollJob: MutableState<Job?>,
    private val draggable: MutableState<Boolean>,
    private val refreshing: Boolean,
    private val resUtil: ResUtil,
    private val viewModel: MyHomeScreenViewModel,
    private val navController: NavController
) {

    /**
     * Plain values such as refreshing, uiState and myHomeModel are fixed for each instance, so new
     * values appear only through a new instance. The MutableState fields can change in place and
     * trigger recomposition.
     */
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .imePadding()
                .navigationBarsPadding(),
            color = colorResource(id = R.color.viewBackground),
            content = {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .pullRefresh(pullRefreshState)
                ) {
                    // The MutableState objects are passed by reference, so when the child changes
                    // sheet visibility, drag mode or the overscroll job, the owner sees it.
                    MyHomeConstraintLayoutContent(
                        myHomeModel = myHomeModel,
                        hasAccounts = hasAccounts,
                        showSheet = showSheet,
                        showSettingsSheet = showSettingsSheet,
                        coroutineScope = coroutineScope,
                        dragDropListState = dragDropListState,
                        overscrollJob = overscrollJob,
                        draggable = draggable,
                        refreshing = refreshing,
                        pullRefreshState = pullRefreshState,
                        resUtil = resUtil,
                        viewModel = viewModel,
                        navController = navController
                    )
                }

                // Loading overlay drawn above the content
                if (uiState.isLoading) {
                    // The content underneath stays composed while this shows, so its state is kept
                    // through loading.
                    LoadingView()
                }
            })
    }
}
