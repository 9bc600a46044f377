/*
 * Exposes a Preferences flow as a Boolean flow; each collect starts a fresh upstream collection
 * and passes every Preferences value to an UpdateMyHomeCollector that wraps the caller's
 * collector.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateMyHomeFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UpdateMyHomeCollector(collector))
    }
}
