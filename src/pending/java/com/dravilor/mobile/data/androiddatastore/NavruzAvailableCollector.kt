/*
 * Reads HOME_NAVRUZ_AVAILABLE from each incoming Preferences snapshot and forwards it downstream,
 * with false when the key is absent.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class NavruzAvailableCollector(
    private val collector: FlowCollector<Boolean>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[LocalDataSourceImpl.HOME_NAVRUZ_AVAILABLE] ?: false)
    }
}
