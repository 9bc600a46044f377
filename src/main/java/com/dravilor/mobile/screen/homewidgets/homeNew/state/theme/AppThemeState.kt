/*
 * Holds seasonal and weather flags for the app theme, each off by default.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state.theme

data class AppThemeState(
    val isNavruzAvailable: Boolean = false,
    val isNewYearAvailable: Boolean = false,
    val isSnowing: Boolean = false,
    val isRaining: Boolean = false,
)
