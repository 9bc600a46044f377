/*
 * Forwards one Boolean downstream for each Preferences snapshot it receives, reading
 * UTILITY_UPDATE_STATE, so subscribers see every upstream emission, including repeats of the same
 * value.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateUtilityCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {

    // A missing key is treated as "no update".
    override suspend fun emit(value: Preferences) = collector.emit(
        value = value[LocalDataSourceImpl.UTILITY_UPDATE_STATE] ?: false
    )
}
