/*
 * Immutable value grouping six user preference fields, compared field by field.
 */
package com.dravilor.mobile.session.cleaner

data class UserPreferencesSnapshot(
    val language: String?,
    val colorApp: Int,
    val homeNewYearAvailable: Boolean,
    val isSnowing: Boolean,
    val homeLeftImageUrl: String,
    val homeRightImageUrl: String,
)
