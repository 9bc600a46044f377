/*
 * One-off events the main screen emits: an error with its cause, an exit-confirmation toast,
 * update prompts, a notification permission request and closing.
 */
package com.dravilor.mobile.screen.home

import com.dravilor.mobile.event.Event

sealed interface MainScreenEvents : Event {

    data class ShowError(val e: Throwable) : MainScreenEvents

    data object ShowClickOnceMoreToExitToast : MainScreenEvents

    data object ShowUpdateRequiredMessage : MainScreenEvents

    data object ShowUpdateRecommendedMessage : MainScreenEvents

    data object RequestNotificationPermission : MainScreenEvents

    data object CloseScreen : MainScreenEvents
}
