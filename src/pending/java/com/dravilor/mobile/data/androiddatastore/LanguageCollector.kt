/*
 * Passes the APP_LANGUAGE value of each Preferences snapshot downstream, sending an empty string
 * when the key is unset.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LanguageCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[LocalDataSourceImpl.APP_LANGUAGE] ?: "")
    }
}
