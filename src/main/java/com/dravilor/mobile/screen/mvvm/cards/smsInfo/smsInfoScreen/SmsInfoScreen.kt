/*
 * Loads SMS info for one card and shows it through SmsInfoContent on a full-size themed surface.
 * The view model's state, SMS info model and error flag are collected as Compose state, so each
 * emission recomposes the screen. Error events are sent to the activity and then marked consumed.
 * A local flag opens the bottom sheet.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.usecase.myhome.model.SmsInfoModel
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.dialog.SmsInfoBottomSheetDialog
import com.dravilor.mobile.screen.myhome.UiState
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView

import de.belraria.composestateevents.EventEffect

@Composable
fun SmsInfoScreen(
    viewModelFactory: ViewModelProvider.Factory,
    model: SmsInfoViewModel = viewModel(factory = viewModelFactory),
    cardId: Int
) {
    // Keyed on cardId, so the fetch runs on first composition and again only when the card id
    // changes, not on every recomposition.
    LaunchedEffect(key1 = cardId) {
        model.getSmsInfoState(cardId)
    }
    // remember keeps the sheet flag across recompositions; it starts false, so the sheet starts
    // closed.
    val showSheet = remember { mutableStateOf(false) }
    val loading = model.viewState.collectAsState().value.isLoading
    val uiState: UiState = model.viewState.collectAsState().value
    val smsInfoState: SmsInfoModel? = model.smsInfoModel.collectAsState().value
    val isConnected = smsInfoState?.isEnabled.orFalse()
    val interactionSource = remember { MutableInteractionSource() }
    // The host must be an MvvmActivity; any other context makes this cast throw.
    val activity = LocalContext.current as MvvmActivity
    val isErrorSmsInfo = model.isErrorSmsInfo.collectAsState().value
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = model::setUiStateConsumed,
        action = { error ->
            error?.let { activity.handleError(it) }
        }
    )

    if (showSheet.value)
        // The dismiss callback clears the flag, so the next recomposition drops the sheet.
        SmsInfoBottomSheetDialog {
            showSheet.value = false
        }

    MaterialTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(id = R.color.viewBackground)
        ) {
            SmsInfoContent(
                isErrorSmsInfo = isErrorSmsInfo,
                isConnected = isConnected,
                interactionSource = interactionSource,
                activity = activity,
                showSheet = showSheet,
                model = model,
                cardId = cardId,
                smsInfoModel = smsInfoState,
            )
        }
    }

    // Emitted after the surface, so the loading view is drawn on top of the content.
    if (loading) {
        LoadingView()
    }
}
