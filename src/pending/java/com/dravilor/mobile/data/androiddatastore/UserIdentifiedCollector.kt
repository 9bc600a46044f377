package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Once the key is stored, the legacy prefs value is never consulted again for this flag.
 */
internal class UserIdentifiedCollector(
    private val collector: FlowCollector<Boolean>,
    private val impl: LocalDataSourceImpl
) : FlowCollector<Preferences> {

    // Falls back to the legacy prefs value when the key is not stored yet.
    override suspend fun emit(value: Preferences) = collector.emit(
        value[LocalDataSourceImpl.IS_USER_IDENTIFIED] ?: impl.prefs.isUserIdentified
    )
}
