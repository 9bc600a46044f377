/*
 * Exposes a Preferences flow as a Boolean flow; each collect starts a fresh upstream collection
 * through UpdateUtilityCollector, which reads UTILITY_UPDATE_STATE and defaults to false.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateUtilityFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UpdateUtilityCollector(collector))
    }
}
