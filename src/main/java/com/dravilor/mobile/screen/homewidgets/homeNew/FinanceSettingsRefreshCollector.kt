/*
 * Starts a balance refresh for every emitted ResultHandlerState, success or failure alike, because
 * the emitted value itself is never read.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.datasource.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FinanceSettingsRefreshCollector(val viewModel: HomeWidgetViewModel) :
    FlowCollector<ResultHandlerState<BaseResponse>> {
    override suspend fun emit(value: ResultHandlerState<BaseResponse>) {
        viewModel.refreshBalance()
    }
}
