/*
 * Ends the session only for user-initiated or too-many-PIN-attempts logouts. It reads the stored
 * logout token, then runs the remote logout and the session manager logout side by side.
 */
package com.dravilor.mobile.domain.usecase.session.usecase

import com.dravilor.mobile.domain.usecase.session.SessionRemoteDataSource
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.sessionmanager.api.SessionManager
import com.dravilor.tokenstorage.TokenStorage

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class LogoutUseCaseImpl @Inject constructor(
    private val sessionRemoteDataSource: SessionRemoteDataSource,
    private val sessionManager: SessionManager,
    private val tokenStorage: TokenStorage
) : LogoutUseCase {

    override suspend fun execute(param: LogoutReason) {
        // Without a stored logout token, neither logout call runs.
        val logoutToken = tokenStorage.getToken()?.logout ?: return

        if (param != LogoutReason.USER_INITIATED && param != LogoutReason.TOO_MANY_ATTEMPTS_PIN) {
            return
        }

        // coroutineScope waits for both launches to finish; catching the remote error keeps it
        // from cancelling the local logout.
        coroutineScope {
            launch {
                try {
                    sessionRemoteDataSource.logout(logoutToken)
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

            launch {
                sessionManager.logout(param)
            }
        }
    }
}
