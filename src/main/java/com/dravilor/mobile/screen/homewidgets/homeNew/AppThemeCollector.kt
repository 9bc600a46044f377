/*
 * Implements a flow collector that passes each emitted app theme state straight to the fragment's
 * setAppTheme.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.screen.homewidgets.homeNew.state.theme.AppThemeState

import kotlinx.coroutines.flow.FlowCollector

class AppThemeCollector(private val fragment: NewHomeWidgetFragment) : FlowCollector<AppThemeState> {
    override suspend fun emit(value: AppThemeState) {
        fragment.setAppTheme(value)
    }
}
