/*
 * Navigation commands for the splash screen: open PIN for a result, launch a given Intent, or go
 * to fast login, main, offline services or onboarding.
 */
package com.dravilor.mobile.screen.auth.splash

import android.content.Intent

sealed interface SplashEffects {
  data object OpenPinForResult : SplashEffects
  data class OpenActivityByIntent(val intent: Intent) : SplashEffects
  data object OpenFastLoginScreen : SplashEffects
  data object OpenMainScreen : SplashEffects
  data object OpenOfflineServicesActivity : SplashEffects
  data object StartOnboardingFeature : SplashEffects
}
