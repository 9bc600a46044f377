/*
 * Turns a successful add-vehicle response into the confirmation-code dialog, which gets the
 * vehicle id and phones from the response.
 */
package com.dravilor.mobile.screen.vehicle.add

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.vehicle.model.AddVehicleResponse

class AddVehicleCallback(
    private val presenter: AddVehiclePresenter,
    private val from: String?,
    private val fromMFO: String?,
    view: BaseView
) : CallbackWrapper<AddVehicleResponse>(view) {
    /**
     * The card id and MFO come from the constructor, not the response, so they stay tied to the
     * request that was sent.
     */
    override fun onSuccess(t: AddVehicleResponse) {
        presenter.viewState.showConfirmCodeDialog(
            id = t.data.id,
            phone = t.data.phone,
            linkedPhone = t.data.linkedPhone,
            from = from,
            fromMFO = fromMFO
        )
    }
}
