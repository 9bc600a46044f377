/*
 * Navigation commands the auth flow emits. Each variant carries only what its destination needs,
 * in most cases the session id.
 */
package com.dravilor.ui.nav

import com.dravilor.auth.api.models.Authenticator

sealed interface AuthNavigationSideEffect {
    data object NavigateBack : AuthNavigationSideEffect

    data class NavigateToCreatePassword(
        val sessionId: String,
        val isRecovery: Boolean,
    ) : AuthNavigationSideEffect

    data object NavigateToCreatePin : AuthNavigationSideEffect

    /**
     * The name may be null, so the destination must handle its absence.
     */
    data class NavigateToEnterPassword(
        val sessionId: String,
        val name: String?,
    ) : AuthNavigationSideEffect

    /**
     * Carries the password itself as well as the session id.
     */
    data class NavigateToRepeatPasswordScreen(
        val sessionId: String,
        val password: String,
        val isRecovery: Boolean,
    ) : AuthNavigationSideEffect

    /**
     * The scenario tells the code-entry screen which flow it is serving.
     */
    data class NavigateToOtpScreen(
        val sessionId: String,
        val authenticator: Authenticator,
        val scenario: Routes.OtpSubmitScreen.OtpScenario,
    ) : AuthNavigationSideEffect

    data object NavigateChangeApiLevel : AuthNavigationSideEffect
}
