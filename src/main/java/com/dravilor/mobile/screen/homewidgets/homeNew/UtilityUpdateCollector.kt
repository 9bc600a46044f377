/*
 * Handles a Boolean flow: each true value clears the stored utility-update flag, then calls
 * loadUtility on the view model once for every UtilityState entry in its widget list.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import kotlinx.coroutines.flow.FlowCollector

class UtilityUpdateCollector(val model: HomeWidgetViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            model.localDataSource.setUpdateUtility(false)

            // There is no break, so two UtilityState entries trigger two loads; false values do
            // nothing.
            model.myWidgetList.forEach {
                if (it is HomeWidgetScreenState.UtilityState) {
                    model.loadUtility()
                }
            }
        }
    }
}
