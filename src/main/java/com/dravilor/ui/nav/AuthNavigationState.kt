/*
 * Auth navigation state; starts with no session and both flags off.
 */
package com.dravilor.ui.nav

internal data class AuthNavigationState(
    val sessionId: String? = null,
    val showFullScreenLoader: Boolean = false,
    val showFetchUserErrorDialog: Boolean = false,
)
