/*
 * Shows a three-column grid of suppliers for one category and action type, taken from
 * SuppliersViewModel, and routes each tap to the right next screen. The screen collects two state
 * flows from the model, the supplier list and the view state. It requests suppliers each time the
 * lifecycle reaches STARTED and on every swipe-to-refresh. Errors from the view state go to the
 * hosting MvvmActivity. Before each navigate call, any arguments are written into the current back
 * stack entry's savedStateHandle, so that entry holds them once the next screen is pushed.
 */
package com.dravilor.mobile.screen.myhome.suppliers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.ext.toCategoryParam
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.myHomeCategories.MyHomeCategoriesActionBar
import com.dravilor.mobile.screen.myhome.myHomeCategories.item.CategoryItem
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.aldavik.analytics.AnalyticsManager

import de.belraria.composestateevents.EventEffect

import kotlinx.coroutines.launch

/**
 * Key under which the screen's SuppliersActionType is saved on the current back stack entry before
 * leaving for P2lScreen or AddServiceScreen.
 */
const val SUPPLIER_ACTION_TYPE = "SUPPLIER_ACTION_TYPE"

/**
 * By default the model comes from viewModel with the given factory, so it is scoped to the current
 * ViewModelStoreOwner and outlives recompositions.
 */
@Composable
fun SuppliersScreen(
    viewModelFactory: ViewModelProvider.Factory,
    categoryId: String,
    type: SuppliersActionType,
    model: SuppliersViewModel = viewModel(factory = viewModelFactory),
    navController: NavController
) {

    val list = model.suppliersList.collectAsState().value
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    val uiState = model.viewState.collectAsState().value
    // This cast needs the screen to be hosted in an MvvmActivity; any other context throws
    // ClassCastException.
    val activity = LocalContext.current as MvvmActivity

    // When processErrorEvent carries an error, the activity handles it and setUiStateConsumed is
    // passed so the model can clear the event.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = model::setUiStateConsumed
    ) { err ->
        err?.let { activity.handleError(it) }
    }

    // The Unit key starts this effect once per entry into composition. repeatOnLifecycle reruns
    // the block each time the lifecycle reaches STARTED and cancels it when the lifecycle drops
    // below that, so the list is fetched again on every return, for example coming back from
    // AddServiceScreen.
    LaunchedEffect(key1 = Unit, block = {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {

                model.getSuppliers(categoryId, type)
            }
        }
    })

    // isRefreshing is fixed at false, so the pull indicator does not follow model loading;
    // LoadingView shows progress instead.
    val state = rememberSwipeRefreshState(isRefreshing = false)
    MaterialTheme {
        Box(modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()) {
            Surface(
                modifier = Modifier
                    .statusBarsPadding()
                    .imePadding()
                    .navigationBarsPadding(),
                color = colorResource(id = R.color.viewBackground)
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // With an empty list there is no category name, so the title falls back to the
                    // payments_services string.
                    val allTitle =
                        list.firstOrNull()?.categoryModel?.name ?: stringResource(R.string.payments_services)

                    MyHomeCategoriesActionBar(allTitle, navController = navController)

                    SwipeRefresh(state = state,
                        onRefresh = { model.getSuppliers(categoryId, type) },
                        modifier = Modifier.fillMaxSize()) {


                        LazyVerticalGrid(
                            columns = GridCells.Fixed(3),
                            modifier = Modifier.padding(start = 14.dp, end = 14.dp, top = 10.dp),
                        ) {
                            // Items are built by index from the list snapshot read in this
                            // composition.
                            items(list.size) { item ->
                                val categoryParam = list[item].toCategoryParam()
                                CategoryItem(categoryParam) { clickedItem ->

                                    if (clickedItem.provider == "front") {
                                        // For a "front" provider, "p2l" and "pmo" each open their
                                        // own screen; any other transferType does nothing, because
                                        // of the return below.
                                        if (clickedItem.transferType == "p2l") {
                                            navController.currentBackStackEntry?.savedStateHandle?.set(
                                                SUPPLIER_ACTION_TYPE,
                                                type
                                            )
                                            navController.navigate(
                                                Screen.P2lScreen(
                                                    supplierId = clickedItem.id
                                                )
                                            )
                                        } else if (clickedItem.transferType == "pmo") {
                                            // For PMO, the clicked item's categoryId is passed as
                                            // supplierId, together with the current action type.
                                            val arg = PmoScreenArgs(
                                                homeId = 0L,
                                                supplierId = clickedItem.categoryId,
                                                actionType = type,
                                                null
                                            )
                                            navController.currentBackStackEntry?.savedStateHandle?.set(
                                                "PMO_SCREEN_ARGS",
                                                arg
                                            )

                                            // Stores the list entry whose id matches the clicked
                                            // item, or null if none matches.
                                            navController.currentBackStackEntry?.savedStateHandle?.set(
                                                "myHomeAccountModel",
                                                list.firstOrNull { it.id == clickedItem.id }
                                            )
                                            // The arguments are saved before navigate, so they sit
                                            // on the entry that is current at the time of the
                                            // call.
                                            navController.navigate(Screen.PmoTuitScreen(clickedItem.categoryId))
                                        }
                                        return@CategoryItem
                                    }

                                    // Non-front suppliers save the action type, log the MhAddNew
                                    // analytics event, then open AddServiceScreen with the
                                    // supplier id.
                                    navController.currentBackStackEntry?.savedStateHandle?.set(
                                        SUPPLIER_ACTION_TYPE,
                                        type
                                    )
                                    model.triggerEvent(AnalyticsManager.Event.MhAddNew)
                                    navController.navigate(Screen.AddServiceScreen(supplierId = clickedItem.id))
                                }
                            }
                        }
                    }
                }
                // Drawn after the Column inside the same Surface, so the loading view sits on top
                // of the grid.
                if (uiState.isLoading) {
                    LoadingView()
                }
            }
        }
    }
}
