/*
 * Writes the given Boolean into these mutable preferences under
 * LocalDataSourceImpl.UTILITY_UPDATE_STATE, replacing any earlier value.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setUpdateUtility(update: Boolean) = set(
    LocalDataSourceImpl.UTILITY_UPDATE_STATE,
    update
)
