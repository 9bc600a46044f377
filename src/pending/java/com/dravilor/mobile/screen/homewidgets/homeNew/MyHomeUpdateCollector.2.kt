package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import kotlinx.coroutines.flow.FlowCollector

class MyHomeUpdateCollector(val model: HomeWidgetViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            model.localDataSource.setUpdateMyHome(false)

            // Reloads once per My Home entry in the list; with none, the flag is still cleared and
            // nothing loads.
            model.myWidgetList.forEach {
                if (it is HomeWidgetScreenState.MyHomeWidgetState) {
                    model.loadMyHomeList()
                }
            }
        }
    }
}
