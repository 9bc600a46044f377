/*
 * Ends vehicle registration: a confirmed code records the AddVehicle analytics event and closes
 * the screen with success.
 */
package com.dravilor.mobile.screen.vehicle.add

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.vehicle.model.ConfirmVehicleResponse
import com.aldavik.analytics.AnalyticsManager

class ConfirmVehicleCallback(
    private val presenter: AddVehiclePresenter,
    view: BaseView
) :  CallbackWrapper<ConfirmVehicleResponse>(view) {
    /**
     * The event is tracked before finishing, and only on success.
     */
    override fun onSuccess(t: ConfirmVehicleResponse) {
        presenter.analyticsManager.trackEvent(AnalyticsManager.Event.AddVehicle)
        presenter.viewState.finishWithSuccess()
    }
}
