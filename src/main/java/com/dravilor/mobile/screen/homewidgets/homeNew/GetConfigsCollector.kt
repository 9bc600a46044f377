/*
 * A successful config load triggers notification count, home balance, widget list and balance
 * refresh on the view model; a failure reports the error and shows one error widget.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.config.model.UserConfigModel
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import kotlinx.coroutines.flow.FlowCollector

class GetConfigsCollector(
    private val viewModel: HomeWidgetViewModel
) : FlowCollector<Result<UserConfigModel>> {

    override suspend fun emit(value: Result<UserConfigModel>) {
        value.onSuccess {
            viewModel.getNotificationsCount()
            viewModel.getHomeBalanceState()
            viewModel.addItems()
            viewModel.refreshBalance()
        }
        value.onFailure { err ->
            viewModel.offerEvent(HomeWidgetEvent.HandleErrorStateEvent(err))
            // The widget list is swapped for a new one and set on the main list, and ends up
            // holding one error item whose text falls back to a resource string when the throwable
            // has no message.
            viewModel.myWidgetList = arrayListOf()
            viewModel._mainList.value = viewModel.myWidgetList
            viewModel.myWidgetList.add(
                HomeWidgetScreenState.WidgetErrorState(
                    err.message ?: viewModel.resUtil.getString(R.string.please_update)
                )
            )
            viewModel._mainList.value = viewModel.myWidgetList
            viewModel._isLoading.value = false
        }
    }
}
