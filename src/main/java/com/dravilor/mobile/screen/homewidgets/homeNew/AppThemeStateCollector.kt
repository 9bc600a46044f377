/*
 * Copies each emitted AppThemeState straight into the view model's _appThemeState, so the most
 * recently collected theme replaces the previous one.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.screen.homewidgets.homeNew.state.theme.AppThemeState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AppThemeStateCollector(private val viewModel: HomeWidgetViewModel) : FlowCollector<AppThemeState> {
    override suspend fun emit(value: AppThemeState) = viewModel._appThemeState.update { value }
}
