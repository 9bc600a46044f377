/*
 * Holds a settings payload as one untyped value, null by default.
 */
package com.dravilor.mobile.screen.central.edit.model

data class SettingsData(
    val any: Any? = null
)
