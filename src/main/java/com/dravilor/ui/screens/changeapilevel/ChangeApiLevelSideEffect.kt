/*
 * One-time events from the API-level screen: leave it, or restart the app.
 */
package com.dravilor.ui.screens.changeapilevel

sealed interface ChangeApiLevelSideEffect {
    data object OnNavigateBack: ChangeApiLevelSideEffect
    data object OnRecreateApp: ChangeApiLevelSideEffect
}
