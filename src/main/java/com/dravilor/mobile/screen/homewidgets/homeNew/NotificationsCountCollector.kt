/*
 * Stores the notification total from a successful result in the view model, or sends an error
 * event on failure.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.info.push.model.NotificationsCountModel
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import kotlinx.coroutines.flow.FlowCollector

class NotificationsCountCollector(
    private val viewModel: HomeWidgetViewModel
) : FlowCollector<Result<NotificationsCountModel>> {

    override suspend fun emit(value: Result<NotificationsCountModel>) {
        value.onSuccess {
            // A missing data object or a missing total is written as zero via orZero.
            viewModel._notificationCount.value = it.data?.total.orZero()
        }
        value.onFailure {
            viewModel.offerEvent(HomeWidgetEvent.HandleErrorEvent(it))
        }
    }
}
