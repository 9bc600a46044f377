/*
 * The closed set of one-shot events the enter-password screen emits for navigation, errors and
 * soft-ID requests. Each event carries what the next step needs, such as a session ID or a list of
 * authenticators.
 */
package com.dravilor.ui.screens.enterpassword

import com.dravilor.auth.api.models.Authenticator

sealed interface EnterPasswordSideEffect {
    data object NavigateBack : EnterPasswordSideEffect

    data object NavigateToNext : EnterPasswordSideEffect

    data class OnError(val e: Throwable, val sessionId: String? = null) : EnterPasswordSideEffect

    data class OnRequestSoftId(val sessionId: String) : EnterPasswordSideEffect

    data class NavigateToResetPassword(
        val authenticators: List<Authenticator>
    ) : EnterPasswordSideEffect

    data class NavigateToRecreateUser(
        val authenticators: List<Authenticator>
    ) : EnterPasswordSideEffect
}
