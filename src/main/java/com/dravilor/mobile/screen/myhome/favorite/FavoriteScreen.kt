/*
 * Shows a home's favorites list by collecting FavoriteViewModel state flows into Compose state and
 * passing them to FavoriteScreenContent. Scrolling drives paging: a flag derived from the list
 * layout feeds a LaunchedEffect, which calls getFavorites while the model's listState is IDLE. Two
 * one-shot events are consumed through EventEffect. A success event logs an analytics event and
 * pops the back stack, and an error event goes to the hosting activity's handleError.
 */
package com.dravilor.mobile.screen.myhome.favorite

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.myhome.favorite.dialogs.EmptyInfoDialog
import com.aldavik.analytics.AnalyticsManager
import de.belraria.composestateevents.EventEffect

@Composable
fun FavoriteScreen(
    navController: NavController,
    myHomeId: Long,
    viewModelFactory: ViewModelProvider.Factory,
    model: FavoriteViewModel = viewModel(factory = viewModelFactory),
) {
    val myViewState by model.myViewState.collectAsState()
    val isLoading = model.viewState.collectAsState().value.isLoading
    val favoritesList by model.favoritesList.collectAsState()
    val isEnabled by model.isEnabled.collectAsState()
    val isSelectedAll by model.isSelectedAll.collectAsState()
    val listState = rememberLazyListState()
    // The derived state is recomputed as the scroll layout changes. For example, with 20 items and
    // a last visible index of 14, the check is 14 >= 14, which is true; an empty list gives -9 >=
    // -6, which is false.
    val shouldStartPaginate = remember {
        derivedStateOf { canStartPaginate(model, listState) }
    }
    val isSelectAll = remember {
        mutableStateOf(false)
    }
    // The flag is synced from the view model on every recomposition, so the view model's value
    // wins over any local write.
    isSelectAll.value = isSelectedAll

    // The effect is keyed on the flag, so it reruns only when the flag flips. A page is requested
    // once per crossing into the threshold, and no request is made unless the load state is IDLE.
    LaunchedEffect(key1 = shouldStartPaginate.value) {
        if (shouldStartPaginate.value && model.listState == ListState.IDLE) {
            model.getFavorites()
        }
    }

    EventEffect(
        event = myViewState.processSuccessEvent,
        onConsumed = model::setShowMessageConsumed,
        action = {
            model.triggerEvent(AnalyticsManager.Event.MhAddFromFavoritesAdd)
            navController.popBackStack()
        },
    )
    val uiState by model.viewState.collectAsState()
    // The hosting context must be an MvvmActivity, because the cast throws otherwise.
    val activity = LocalContext.current as MvvmActivity
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = model::setUiStateConsumed,
        action = { error ->
            error?.let { activity.handleError(it) }
        },
    )
    // The == true check keeps a null list, before any load, from showing the empty dialog.
    if (model.listState == ListState.IDLE && favoritesList?.isEmpty() == true) EmptyInfoDialog(navController)

    MaterialTheme {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .imePadding()
                .navigationBarsPadding(),
            color = colorResource(id = R.color.viewBackground)
        ) {
            FavoriteScreenContent(isSelectAll, listState, isEnabled, model, isLoading, favoritesList.orEmpty(), myHomeId)
        }
    }
}

// Next page is requested once the last visible item is within the last six items of the list.
private fun canStartPaginate(model: FavoriteViewModel, listState: LazyListState): Boolean =
    model.canPaginate && (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        ?: -9) >= (listState.layoutInfo.totalItemsCount - 6)
