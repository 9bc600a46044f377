/*
 * Renders the "other" settings screen from the state of OtherViewModel, and sends every user
 * action back to that view model as an OtherUiEvent. Content collects the state once and uses its
 * flags to decide which bottom sheets and dialogs are composed over the menu list.
 * OtherMenuContent splits the menu components into a top-button group and ordinary rows. Side
 * effects, theme updates and the start destination run in separate LaunchedEffect blocks. The
 * injected fields must be set before Content is first composed.
 */
package com.dravilor.other.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dravilor.core.viewmodel.ViewModelFactory
import com.dravilor.onboarding.shared.language.LanguageBottomSheet
import com.dravilor.other.api.OtherStartDestination
import com.dravilor.other.impl.R
import com.dravilor.other.impl.ui.baseurl.BaseUrlBottomSheet
import com.dravilor.other.impl.ui.components.OtherMenuComponents
import com.dravilor.other.impl.ui.components.OtherMenuItems
import com.dravilor.other.impl.utils.LocalOtherErrorHandlerManager
import com.dravilor.other.shared.theme.ThemeBottomSheet
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakScaffold
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.dialog.IpakAlertDialog
import com.dravilor.uikit.composables.dialog.IpakErrorDialog
import com.dravilor.uikit.theme.IpakAppTheme

import javax.inject.Inject

/**
 * Both dependencies are lateinit, so calling Content before injection throws
 * UninitializedPropertyAccessException the first time the factory is read.
 */
class OtherScreen {

    /* ============= Dependencies ============= */
    @Inject
    lateinit var viewModelFactory: @JvmSuppressWildcards ViewModelFactory

    @Inject
    lateinit var otherSideEffectManager: OtherSideEffectManager

    /* ============= Composable functions ============= */
    @Composable
    fun Content(destination: OtherStartDestination?) {
        /* ============= Dependencies && variables ============= */
        val otherViewModel = viewModel<OtherViewModel>(factory = viewModelFactory)
        // Every visibility flag and value below is read from this single state snapshot. A new
        // emission from the view model recomposes the whole scaffold.
        val state by otherViewModel.state.collectAsState()
        // These three values are read here during composition because the LaunchedEffect blocks
        // below are not composable and cannot read CompositionLocals themselves.
        val lifecycleOwner = LocalLifecycleOwner.current
        val localOtherErrorHandler = LocalOtherErrorHandlerManager.current
        val context = LocalContext.current

        /** ============= UI ============= */
        IpakScaffold(
            modifier = Modifier.padding(top = 30.dp),
            content = {
                /* ============= Other menu ============= */
                OtherMenuContent(
                    components = state.components,
                    onAction = { otherViewModel.onEvent(OtherUiEvent.OnActionButton(it)) },
                )

                /* ============= Language bottom sheet ============= */
                LanguageBottomSheet(
                    showSheet = state.isLanguageBottomSheetVisible,
                    selectedLanguage = state.currentLanguage,
                    onCloseClick = {
                        otherViewModel.onEvent(OtherUiEvent.ChangeLanguageBottomSheetState(false))
                    },
                    onLanguageSelected = { otherViewModel.onEvent(OtherUiEvent.OnLanguageSelected(it)) },
                )

                /* ============= Theme bottom sheet ============= */
                if (state.isThemeBottomSheetVisible) {
                    // The theme sheet is composed only while its flag is true, so it is removed on
                    // close. LanguageBottomSheet instead stays in composition and receives its
                    // visibility through showSheet.
                    ThemeBottomSheet(
                        selectedTheme = state.currentTheme,
                        onClose = {
                            otherViewModel.onEvent(OtherUiEvent.ChangeThemeBottomSheetState(false))
                        },
                        onThemeSelected = { otherViewModel.onEvent(OtherUiEvent.OnThemeSelected(it)) },
                    )
                }

                /* ============= Clear cache dialog ============= */
                if (state.isClearCacheDialogVisible) {
                    // Accepting sends ClearCache and cancelling sends
                    // ChangeClearCacheDialogState(false). Hiding the dialog after accepting is
                    // therefore left to the view model's state.
                    ClearCacheDialog(
                        onAccept = { otherViewModel.onEvent(OtherUiEvent.ClearCache) },
                        onDismiss = { otherViewModel.onEvent(OtherUiEvent.ChangeClearCacheDialogState(false)) },
                    )
                }

                /* ============= Base url bottom sheet ============= */
                if (state.isBaseUrlBottomSheetVisible) {
                    BaseUrlBottomSheet(
                        urls = state.baseUrls,
                        selected = state.selectedBaseUrl,
                        onClose = {
                            otherViewModel.onEvent(OtherUiEvent.ChangeBaseUrlBottomSheetState(false))
                        },
                        onBaseUrlSelected = {
                            otherViewModel.onEvent(OtherUiEvent.OnBaseUrlSelected(it))
                        },
                    )
                }

                /* ============= No Offer Dialog ============= */
                if (state.isNoOfferDialogVisible) {
                    // HideNoOfferDialog is the only event that clears this flag from the screen.
                    NoOfferDialog(onDismiss = {
                        otherViewModel.onEvent(OtherUiEvent.HideNoOfferDialog)
                    })
                }
            }
        )

        /* ============= Side effects ============= */
        LaunchedEffect(key1 = Unit) {
            // The Unit key starts this collector once, when Content enters composition.
            // Recompositions do not restart it, and it is cancelled when Content leaves.
            collectSideEffects(otherViewModel, this@OtherScreen, context, localOtherErrorHandler)
        }
        // The block is keyed on the lifecycle owner, so a new owner cancels the running update
        // loop and starts a fresh one.
        LaunchedEffect(key1 = lifecycleOwner) {
            repeatThemeUpdate(lifecycleOwner, otherViewModel)
        }
        // The block restarts whenever destination changes, including a change to or from null.
        // Recompositions with the same destination do not run it again.
        LaunchedEffect(key1 = destination) {
            handleStartDestination(destination, otherViewModel)
        }
    }

    /* ============= Private functions ============= */
    @Composable
    private fun OtherMenuContent(components: List<OtherMenuComponents>, onAction: (OtherMenuItems) -> Unit) {
        // List minus Iterable removes every element that is contained in listTopButton. For
        // example, [TopButton A, Row B, TopButton C] gives top buttons [A, C] and other components
        // [B], and both groups keep their original order.
        val listTopButton = components.filter { it is OtherMenuComponents.TopButton }
        val listOtherComponents = components - listTopButton

        LazyColumn(
            contentPadding = PaddingValues(bottom = IpakAppTheme.spaces.smallContent),
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.xSmallPlusContent),
            modifier = Modifier.background(IpakAppTheme.colors.light90),
        ) {
            // The top-button group is always emitted as the first list item, even when
            // listTopButton is empty.
            item {
                OtherMenuTopButtonList(listTopButton = listTopButton, onAction = { onAction(it) })
            }
            // No key is given, so each row's identity is its position in listOtherComponents.
            items(
                items = listOtherComponents,
            ) { otherComponent ->
                OtherMenuContentItem(
                    item = otherComponent,
                    onAction = { onAction(it) },
                )
            }
        }
    }

    /**
     * The Cancel button and onDismissRequest share onDismiss, so dismissing the dialog any other
     * way behaves exactly like Cancel.
     */
    @Composable
    private fun ClearCacheDialog(
        onAccept: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Weight 1f on both buttons splits the button row's width equally between Cancel and
        // Delete.
        IpakAlertDialog(
            title = stringResource(id = R.string.clear_cache),
            subtitle = stringResource(id = R.string.do_you_really_want_to_clear_the_cache),
            buttons = {
                IpakButton(
                    text = stringResource(id = R.string.cancel),
                    style = IpakButtonStyle.Main,
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f),
                )
                IpakButton(
                    text = stringResource(id = R.string.delete),
                    style = IpakButtonStyle.AlertPrimary,
                    onClick = onAccept,
                    modifier = Modifier.weight(1f),
                )
            },
            onDismissRequest = onDismiss
        )
    }

    @Composable
    private fun NoOfferDialog(
        onDismiss: () -> Unit,
    ) {
        // Only a fixed message is shown, and onDismiss is the single way this dialog reports that
        // it was closed.
        IpakErrorDialog(
            message = stringResource(id = R.string.offer_download_error_message),
            onDismiss = onDismiss,
        )
    }
}
