/*
 * Logout-reason dialog visibility and its reason; by default the dialog is hidden with no reason.
 */
package com.dravilor.mobile.screen.auth.splash

import com.dravilor.sessionmanager.api.LogoutReason

data class SplashState(
  val showLogoutReasonDialog: Boolean = false,
  val logoutReason: LogoutReason? = null
)
