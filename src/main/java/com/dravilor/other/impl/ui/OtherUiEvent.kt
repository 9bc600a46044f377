/*
 * Defines the closed set of UI events for this feature; being sealed, a when over OtherUiEvent can
 * cover each case exhaustively without an else branch.
 */
package com.dravilor.other.impl.ui

import com.dravilor.onboarding.shared.language.LanguageUiItem
import com.dravilor.other.api.OtherStartDestination
import com.dravilor.other.impl.ui.components.OtherMenuItems
import com.dravilor.other.shared.theme.AppTheme

sealed interface OtherUiEvent {
    data class HandleStartDestination(val startDestination: OtherStartDestination) : OtherUiEvent
    /**
     * Each Change...State event carries only a visibility flag, so one event type serves both to
     * show and to hide its sheet or dialog.
     */
    data class ChangeLanguageBottomSheetState(val isVisible: Boolean) : OtherUiEvent
    data class ChangeThemeBottomSheetState(val isVisible: Boolean) : OtherUiEvent
    data class ChangeBaseUrlBottomSheetState(val isVisible: Boolean) : OtherUiEvent
    data class ChangeClearCacheDialogState(val isVisible: Boolean) : OtherUiEvent
    /**
     * These data objects carry no payload, and each has a single instance.
     */
    data object UpdateThemeComponent : OtherUiEvent
    data object HideNoOfferDialog : OtherUiEvent
    data object ClearCache : OtherUiEvent
    data class OnThemeSelected(val theme: AppTheme) : OtherUiEvent
    data class OnBaseUrlSelected(val url: String) : OtherUiEvent
    data class OnLanguageSelected(val language: LanguageUiItem) : OtherUiEvent
    /**
     * Carries the chosen menu item itself rather than a separate event per item.
     */
    data class OnActionButton(val item: OtherMenuItems) : OtherUiEvent
}
