/*
 * When invoked with MutablePreferences, as a DataStore edit transform, stores the captured string
 * under APP_LANGUAGE and replaces any earlier value.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.MutablePreferences

internal class LanguageEdit(private val update: String) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(t: MutablePreferences) {
        t[LocalDataSourceImpl.APP_LANGUAGE] = update
    }
}
