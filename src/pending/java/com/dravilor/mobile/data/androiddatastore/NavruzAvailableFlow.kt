/*
 * Turns a Preferences flow into a Boolean flow. Each collect call collects the source again and
 * passes every snapshot through NavruzAvailableCollector to pull out one flag.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavruzAvailableFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            NavruzAvailableCollector(
                collector = collector
            )
        )
    }
}
