/*
 * Writes the given Boolean into these mutable preferences under
 * LocalDataSourceImpl.MY_HOME_UPDATE_STATE, replacing any earlier value.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setUpdateMyHome(update: Boolean) = set(
    LocalDataSourceImpl.MY_HOME_UPDATE_STATE,
    update
)
