/*
 * Defines the one-off events the phone submit screen sends to its host: going back or forward with
 * an auth submit result, opening a call, Telegram or offer link, focus requester signals, and
 * errors.
 */
package com.dravilor.ui.screens.phonesubmit

import com.dravilor.auth.api.models.AuthSubmitResult

interface PhoneSubmitSideEffect {
    data object OnNavigateBack : PhoneSubmitSideEffect
    data object OnNavigateToChangeApiLevel : PhoneSubmitSideEffect
    data class CallPhone(val uri: String) : PhoneSubmitSideEffect
    data class OpenTelegramWithUrl(val url: String) : PhoneSubmitSideEffect
    data class OpenPublicOfferUrl(val url: String) : PhoneSubmitSideEffect
    data object OpenFocusRequester: PhoneSubmitSideEffect
    data class OnError(val e: Throwable) : PhoneSubmitSideEffect
    data object CloseFocusRequester: PhoneSubmitSideEffect
    data class NavigateToNextScreen(val authSubmitResult: AuthSubmitResult): PhoneSubmitSideEffect
}
