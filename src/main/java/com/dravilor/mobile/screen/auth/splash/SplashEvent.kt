/*
 * Splash screen inputs: three events carry an optional Intent, while OnCloseLogoutReasonDialog
 * reports that the logout-reason dialog was closed.
 */
package com.dravilor.mobile.screen.auth.splash

import android.content.Intent

sealed interface SplashEvent {
  /**
   * Анимация закончилась
   */
  data class OnAnimationComplete(val intent: Intent?) : SplashEvent
  data object OnCloseLogoutReasonDialog : SplashEvent
  data class OnProcessShortcut(val intent: Intent?) : SplashEvent
  data class PinUnLocked(val intent: Intent?) : SplashEvent
}
