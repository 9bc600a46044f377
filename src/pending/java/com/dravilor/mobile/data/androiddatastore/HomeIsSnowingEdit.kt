/*
 * When invoked with MutablePreferences, as a DataStore edit transform, stores the captured Boolean
 * under HOME_IS_SNOWING and replaces any earlier value.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.MutablePreferences

internal class HomeIsSnowingEdit(private val value: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(t: MutablePreferences) {
        t[LocalDataSourceImpl.HOME_IS_SNOWING] = value
    }
}
