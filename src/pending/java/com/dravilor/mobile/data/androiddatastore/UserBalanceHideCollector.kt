package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * The fallback is read on each emission, so it reflects prefs at that moment, not construction
 * time.
 */
internal class UserBalanceHideCollector(
    private val collector: FlowCollector<Boolean>,
    private val impl: LocalDataSourceImpl
) : FlowCollector<Preferences> {

    // Falls back to the legacy prefs value when the key is not stored yet.
    override suspend fun emit(value: Preferences) = collector.emit(
        value[LocalDataSourceImpl.USER_BALANCE_STATE] ?: impl.prefs.isUserBalanceHide
    )
}
