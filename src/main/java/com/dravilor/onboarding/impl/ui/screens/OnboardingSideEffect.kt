/*
 * Closed set of three onboarding effects: navigate, carry a thrown error, or carry an app language
 * for the locale manager.
 */
package com.dravilor.onboarding.impl.ui.screens

import com.aldavik.app.AppLanguage

sealed class OnboardingSideEffect {
    data object Navigate : OnboardingSideEffect()
    data class OnError(val e: Throwable) : OnboardingSideEffect()
    data class UpdateLocaleManager(val appLanguage: AppLanguage) : OnboardingSideEffect()
}
