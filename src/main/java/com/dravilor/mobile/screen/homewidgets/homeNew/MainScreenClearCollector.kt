/*
 * On a true flag, lowers the stored main-screen update flag, empties the main list and then
 * reloads configs. False values do nothing.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import kotlinx.coroutines.flow.FlowCollector

internal class MainScreenClearCollector(
    private val viewModel: HomeWidgetViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value.not()) {
            return
        }
        viewModel.localDataSource.setUpdateMainScreen(false)
        viewModel._mainList.emit(emptyList())
        viewModel.getConfigs()
    }
}
