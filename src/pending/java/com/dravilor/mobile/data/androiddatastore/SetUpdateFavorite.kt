/*
 * Writes the given Boolean into these mutable preferences under
 * LocalDataSourceImpl.FAVORITE_UPDATE_STATE, replacing any earlier value.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setUpdateFavorite(update: Boolean) = set(
    LocalDataSourceImpl.FAVORITE_UPDATE_STATE,
    update
)
