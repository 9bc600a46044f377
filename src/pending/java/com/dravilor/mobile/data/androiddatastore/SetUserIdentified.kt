/*
 * Writes the given Boolean into these mutable preferences under
 * LocalDataSourceImpl.IS_USER_IDENTIFIED, replacing any value already stored there.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setUserIdentified(userIdentified: Boolean) =
    set(LocalDataSourceImpl.IS_USER_IDENTIFIED, userIdentified)
