/*
 * Immutable screen snapshot, rebuilt by the view model whenever the host, chosen level or dialog
 * flag changes.
 */
package com.dravilor.ui.screens.changeapilevel

data class ChangeApiLevelState(
    val baseUrl: String = "",
    val apiLevels: List<String> = emptyList(),
    val selectedIndex: Int = 0,
    val buttonEnabled: Boolean = false,
    val showHostDialog: Boolean = false,
    val isUrlValid: Boolean = false
)
