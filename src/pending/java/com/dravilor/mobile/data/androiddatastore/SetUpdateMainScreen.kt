/*
 * Writes the given Boolean into these mutable preferences under
 * LocalDataSourceImpl.MAIN_SCREEN_UPDATE_STATE, replacing any earlier value.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setUpdateMainScreen(update: Boolean) = set(
    LocalDataSourceImpl.MAIN_SCREEN_UPDATE_STATE,
    update
)
