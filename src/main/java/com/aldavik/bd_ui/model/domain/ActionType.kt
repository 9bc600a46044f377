/*
 * Enumerates seven action kinds, from DEEPLINK and BROWSER through NAVIGATE_BACK, plus UNKNOWN.
 */
package com.aldavik.bd_ui.model.domain

enum class ActionType {
    DEEPLINK,
    BROWSER,
    FILTER,
    OVERLAY,
    SETTINGS,
    NAVIGATE_BACK,
    UNKNOWN
}
