/*
 * Exposes a Preferences flow as a Boolean flow; each collect runs upstream through
 * UserBalanceHideCollector, which reads USER_BALANCE_STATE and otherwise uses
 * impl.prefs.isUserBalanceHide at that moment.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserBalanceHideFlow(
    private val upstream: Flow<Preferences>,
    private val impl: LocalDataSourceImpl
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UserBalanceHideCollector(collector, impl))
    }
}
