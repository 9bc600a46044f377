package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import kotlinx.coroutines.flow.FlowCollector

class AddItemsCollector(
    private val viewModel: HomeWidgetViewModel
) : FlowCollector<List<HomeWidgetScreenState>?> {

    override suspend fun emit(value: List<HomeWidgetScreenState>?) {
        // A new list on each emission, and a null value counts as an empty list: the adapter keeps
        // the list it was handed last, which must not change under it.
        viewModel.myWidgetList = arrayListOf()
        viewModel.myWidgetList.addAll(value.orEmpty())
        // The settings entry is always last, even when there are no widgets.
        viewModel.myWidgetList.add(HomeWidgetScreenState.WidgetSettingState)
        viewModel._mainList.value = viewModel.myWidgetList
        // init each widget
        value?.forEach { widget ->
            viewModel.loadByType(widget.type)
        }
        viewModel._isLoading.value = viewModel._mainList.value.isEmpty()
    }
}
