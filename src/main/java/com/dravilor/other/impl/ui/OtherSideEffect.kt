/*
 * Sealed set of one-shot events that the Other screen emits. The data classes carry the value the
 * handler needs: language, theme, sensor flag, offer link or failure. The data objects are bare
 * navigation or restart signals. Because the interface is sealed, an exhaustive when over it must
 * name every case, so a new event has to be handled there.
 */
package com.dravilor.other.impl.ui

import com.aldavik.app.AppLanguage
import com.dravilor.other.shared.theme.AppTheme

/** One-shot actions of the Other screen that OtherSideEffectManager carries out on the platform */
sealed interface OtherSideEffect {
    data class UpdateLocaleManager(val language: AppLanguage) : OtherSideEffect
    data class UpdateTheme(val theme: AppTheme) : OtherSideEffect
    data class ToggleBalanceHiderSensorState(val isEnabled: Boolean) : OtherSideEffect
    data class NavigateToPublicOfferScreen(val offerLink: String) : OtherSideEffect
    data class OnError(val throwable: Throwable) : OtherSideEffect

    data object NavigateToHomeScreen : OtherSideEffect
    data object NavigateToAboutApp : OtherSideEffect
    data object NavigateToBankOnMap : OtherSideEffect
    data object NavigateToCallBack : OtherSideEffect
    data object NavigateToChangeWallpaper : OtherSideEffect
    data object NavigateToChat : OtherSideEffect
    data object NavigateToMyRequests : OtherSideEffect
    data object NavigateToSecuritySettings : OtherSideEffect
    data object NavigateToShare : OtherSideEffect
    data object NavigateToWhatsNew : OtherSideEffect
    data object RestartApp : OtherSideEffect
}
