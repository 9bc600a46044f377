/*
 * One-off navigation actions for the success screen: open a deeplink, the app settings or the main
 * screen.
 */
package com.aldavik.impl.ui

sealed interface SuccessScreenSideEffect {

    data class NavigateViaDeeplink(val deeplink: String) : SuccessScreenSideEffect

    data object OpenAppSettings : SuccessScreenSideEffect

    data object NavigateToMainScreen : SuccessScreenSideEffect
}
