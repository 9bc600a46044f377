/*
 * Shows the user's list of homes, loads it from MyHomeListViewModel and routes list actions to
 * navigation, analytics, deletion or visibility updates. The list, refresh flag and UI state come
 * from view-model state flows, so any change in the view model recomposes the screen. Loading runs
 * once on first composition and again on each pull-to-refresh. Delete goes through a local
 * confirmation dialog, and error events from the view model are passed to the host activity.
 */
package com.dravilor.mobile.screen.myhome.myHomeList

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.history.HistoryActivity
import com.dravilor.mobile.screen.myhome.composeViews.IpakAlertDialog
import com.dravilor.mobile.screen.myhome.composeViews.ScaffoldLibrary
import com.dravilor.mobile.screen.myhome.editMyHome.EditMyHomeScreenParams
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.aldavik.analytics.AnalyticsManager

import de.belraria.composestateevents.EventEffect

@Composable
fun MyHomeListScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    model: MyHomeListViewModel = viewModel(factory = viewModelFactory),
    onCloseClick: () -> Unit,
    onNavigateToSingleHome: (Long) -> Unit
) {

    val myHomeList by model.myHomeListState.collectAsState()
    val refreshing by model.isRefreshing.collectAsState()
    // The cast throws if the screen is hosted by anything other than an MvvmActivity, so this
    // composable needs that host both for error handling and for starting HistoryActivity.
    val activity = LocalContext.current as MvvmActivity

    var showDialog by remember {
        // The pair's first value says whether the delete dialog is shown and its second holds the
        // home to delete, so one state write updates both at once.
        mutableStateOf(Pair(false, null as MyHomeDataModel?))
    }

    // Pulling to refresh calls the same loader as the first load, and the spinner follows the view
    // model's isRefreshing flag.
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh = { model.getMyHomes() })

    // The Unit key makes the initial load run once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.getMyHomes()
    }

    val uiState by model.viewState.collectAsState()

    // After a pending error is handled, setUiStateConsumed marks it as consumed so the error is
    // not raised again.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = model::setUiStateConsumed
    ) { apiError ->
        apiError?.let {
            activity.handleError(it)
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = R.color.viewBackground)
    ) {
        // For edit, the params go into the saved state of the entry that is current before
        // navigating, so they must be set before navigate; if there is no current entry, nothing
        // is stored but navigation still happens.
        ScaffoldLibrary(
            myHomeUiState = myHomeList,
            onCloseClick = onCloseClick,
            deleteClick = {
                showDialog = Pair(true, it)
            },
            editClick = {
                val navBackStackEntry = navController.currentBackStackEntry
                navBackStackEntry?.savedStateHandle?.set(
                    Screen.EditMyHomeScreen.key,
                    EditMyHomeScreenParams(
                        it.id,
                        it.name,
                        it.iconId
                    )
                )
                navController.navigate(Screen.EditMyHomeScreen)
            },
            isRefreshing = refreshing,
            pullRefreshState = pullRefreshState,
            onHideClicked = {
                model.updateMyHome(it)
            },
            onCreateMyHome = {
                model.triggerEvent(AnalyticsManager.Event.MhCreate)
                navController.navigate(Screen.AddMyHome)
            },
            onHistoryMyHome = {
                model.triggerEvent(AnalyticsManager.Event.MhHistory)
                val bundle = Bundle().apply {
                    // The extra is set to true so HistoryActivity receives the home filter flag.
                    putBoolean("filter_isHome", true)
                }
                val intent = Intent(activity, HistoryActivity::class.java)
                    .putExtras(bundle)
                activity.startActivity(intent)
            },
            onNavigateToSingleHome = onNavigateToSingleHome
        )

        // The dialog shows only when the flag is true and a home is stored; dismiss and confirm
        // both reset the state to (false, null).
        if (showDialog.first) {
            showDialog.second?.let {
                IpakAlertDialog(
                    title = it.name,
                    subtitle = stringResource(id = R.string.confirmation_delete_my_home),
                    confirmButtonText = stringResource(id = R.string.delete),
                    cancelText = stringResource(id = R.string.cancel),
                    onDismiss = { showDialog = Pair(false, null) },
                    onSuccessClick = {
                        model.deleteMyHome(it)
                        showDialog = Pair(false, null)
                    })
            }
        }
    }
}
