/*
 * Answers whether a user is signed in and publishes session events on one shared flow. Logout and
 * successful authorization each launch on a background IO scope. Each first finishes its side
 * work, either clearing session data or recording the last active time, and only then emits the
 * matching event, so callers return before that work completes.
 */
package com.dravilor.mobile.session

import com.dravilor.legacytokenprovider.api.LegacyTokenProvider
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.sessionmanager.api.SessionDataCleaner
import com.dravilor.sessionmanager.api.SessionEvent
import com.dravilor.sessionmanager.api.SessionManager
import com.dravilor.tokenstorage.TokenStorage
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SessionManagerImpl @Inject constructor(
    private val tokenStorage: TokenStorage,
    private val legacyTokenProvider: LegacyTokenProvider,
    private val sessionDataCleaner: SessionDataCleaner,
    private val prefs: Prefs,
) : SessionManager {
    private val sessionManagerScope = CoroutineScope(Dispatchers.IO)

    /**
     * Created with no replay, so collectors see only events emitted after they subscribe, and an
     * event emitted while nobody collects is lost.
     */
    private val eventsFlow = MutableSharedFlow<SessionEvent>()

    override fun isUserLoggedIn(): Boolean {
        // Either source is enough: a stored token with a non-null access value, or a non-empty
        // token from the legacy provider.
        return tokenStorage.getToken()?.access != null || hasLegacyToken()
    }

    private fun hasLegacyToken() = legacyTokenProvider.getToken().isNullOrEmpty().not()

    override fun logout(reason: LogoutReason) {
        sessionManagerScope.launch {
            sessionDataCleaner.cleanSessionData()
            eventsFlow.emit(SessionEvent.Logout(reason))
        }
    }

    override fun observeSessionEvents(): Flow<SessionEvent> = eventsFlow

    override fun onSuccessfullyAuthorized() {
        sessionManagerScope.launch {
            prefs.setLastActiveTime()
            eventsFlow.emit(SessionEvent.SuccessAuth)
        }
    }
}
