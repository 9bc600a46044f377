/*
 * Renders a selectable favorites screen. It reads the view model's state flows, turns one-shot
 * success and error events into navigation or activity error handling, and shows an empty-info
 * dialog when the loaded list is empty. The body sits in an inset-padded surface, with a loading
 * view added while loading. Two mappers turn favorite and personal account models into
 * AccountPaymentItemParams.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.ext.getTypeByName
import com.dravilor.mobile.ext.toBalanceString
import com.dravilor.mobile.ext.toPaymentType
import com.dravilor.mobile.screen.myhome.composeViews.AccountPaymentItemParams
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.favorite.dialogs.EmptyInfoDialog
import com.dravilor.mobile.screen.myhome.favorite.utility.viewState.FavoritesListUiState
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.aldavik.analytics.AnalyticsManager

import de.belraria.composestateevents.EventEffect

@Composable
fun UtilityScreen(
    navController: NavController,
    myHomeId: Long,
    viewModelFactory: ViewModelProvider.Factory,
    model: UtilityViewModel = viewModel(factory = viewModelFactory)
) {
    // Each collectAsState recomposes the screen when its flow emits, and .value reads the current
    // state for this composition.
    val viewState = model.myViewState.collectAsState().value
    val favoritesListViewState = model.favoritesList.collectAsState().value
    val isEnabled = model.isEnabled.collectAsState().value
    val isSelectAll = model.isSelectedAll.collectAsState().value

    val lazyFavoritesState = rememberLazyListState()
    // Remembered holder handed to the body so it can change the value without waiting for the view
    // model.
    val isSelectAllState = remember { mutableStateOf(false) }

    // Overwritten with the view model's value on every recomposition, so a local change lasts only
    // until the next recomposition.
    isSelectAllState.value = isSelectAll

    // On a success event, logs the analytics event and pops back. onConsumed clears the event so
    // recomposition does not fire it again.
    EventEffect(
        event = viewState.processSuccessEvent,
        onConsumed = model::setShowMessageConsumed,
        action = {
            model.triggerEvent(AnalyticsManager.Event.MhAddFromFavoritesAdd)
            navController.popBackStack()
        },
    )

    val uiState = model.viewState.collectAsState().value
    // The cast throws if the host is not an MvvmActivity, because errors go to that activity's
    // handleError.
    val activity = LocalContext.current as MvvmActivity

    // A null error is consumed without calling handleError.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = model::setUiStateConsumed,
        action = { error ->
            error?.let { activity.handleError(it) }
        },
    )

    // The dialog shows only for a Loaded state with zero items, and the body below is drawn in
    // every state.
    if (
        favoritesListViewState is FavoritesListUiState.Loaded
        &&
        favoritesListViewState.data.isEmpty()
    )
        EmptyInfoDialog(navController)

    MaterialTheme {
        // Status bar, IME and navigation bar insets are all applied, so content stays clear of
        // system bars and the keyboard.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .imePadding()
                .navigationBarsPadding(),
            color = colorResource(R.color.viewBackground)
        ) {
            UtilityScreenBody(
                isSelectAll = isSelectAllState,
                listState = lazyFavoritesState,
                isEnabled = isEnabled,
                viewModel = model,
                favorites = favoritesListViewState,
                myHomeId = myHomeId
            )
        }
    }

    // Added alongside the body rather than replacing it.
    if (uiState.isLoading)
        LoadingView()
}

/**
 * Maps a favorite to list-item params. The balance is null when the favorite has no balance,
 * because toBalanceString is called only through a safe call.
 */
fun favoriteToMyHomeParam(favorite: FavoriteDataModel, resUtil: ResUtil): AccountPaymentItemParams {
    val amount = favorite.partials.additionalData.balance?.toBalanceString()
    return AccountPaymentItemParams(
        id = favorite.id,
        // The light icon link wins; the supplier icon is the fallback
        icon = favorite.partials.iconResourceModel.links.light
            .ifBlank { favorite.supplier?.icon.orEmpty() },
        paymentTitle = favorite.partials.title,
        typeName = favorite.partials.getTypeByName(favorite.type.toPaymentType(), resUtil),
        value = favorite.partials.value,
        balance = amount,
        receiverName = favorite.partials.additionalData.receiverName,
        isSelected = favorite.isSelected
    )
}

/**
 * Maps a possibly null account: missing fields become empty strings, zero or false. The title
 * fills both the title and type slots, and receiverName is always empty. Only a balance above zero
 * gets a leading "+", so a null account gives the formatted zero with no sign.
 */
fun personalAccountTOMyHomeParam(account: PersonalAccountItemModel?): AccountPaymentItemParams {
    return AccountPaymentItemParams(
        account?.id.orEmpty(),
        account?.icon.orEmpty(),
        account?.title.orEmpty(),
        account?.title.orEmpty(),
        account?.account,
        ((if (account?.balance.orZero() > 0) "+" else "") + TextUtil().tiyinToSum(
            account?.balance.orZero(), true
        )),
        receiverName = "",
        isSelected = account?.isSelected.orFalse()
    )
}
