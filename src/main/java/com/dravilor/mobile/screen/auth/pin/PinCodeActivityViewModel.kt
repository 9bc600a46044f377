/*
 * Logs the user out from the PIN screen, either on an explicit request or when the refresh token
 * has expired; both paths share one logout routine that runs in viewModelScope.
 */
package com.dravilor.mobile.screen.auth.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCase
import com.dravilor.network.manager.AccessTokenManager
import com.dravilor.sessionmanager.api.LogoutReason
import javax.inject.Inject
import kotlinx.coroutines.launch

class PinCodeActivityViewModel @Inject constructor(
  private val logoutUseCase: LogoutUseCase,
  private val accessTokenManager: AccessTokenManager
) : ViewModel() {
  
  fun checkSession() {
    // While the refresh token is still valid, no logout happens.
    if (accessTokenManager.isRefreshTokenExpired()) {
      performLogout(LogoutReason.SESSION_EXPIRED)
    }
  }
  fun onLogout(reason: LogoutReason) {
    performLogout(reason)
  }
  private fun performLogout(reason: LogoutReason) {
    viewModelScope.launch {
      try {
        logoutUseCase.invoke(reason)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
