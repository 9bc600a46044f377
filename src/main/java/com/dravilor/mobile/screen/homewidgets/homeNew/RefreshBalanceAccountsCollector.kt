/*
 * Discards every emitted value, so collecting with it only drives the upstream flow.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import kotlinx.coroutines.flow.FlowCollector

internal object RefreshBalanceAccountsCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
