/*
 * Turns a successful reactivation response into the same confirmation-code dialog that adding
 * uses, so both flows end in confirmVehicle.
 */
package com.dravilor.mobile.screen.vehicle.add

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.vehicle.model.ReactivateVehicleResponse

class ReactivateVehicleCallback(
    private val presenter: AddVehiclePresenter,
    private val from: String?,
    private val fromMFO: String?,
    view: BaseView
) :  CallbackWrapper<ReactivateVehicleResponse>(view) {
    /**
     * The card id and MFO come from the constructor and are forwarded unchanged, so confirmation
     * uses the card that reactivation was sent with.
     */
    override fun onSuccess(t: ReactivateVehicleResponse) {
        presenter.viewState.showConfirmCodeDialog(
            id = t.data.id,
            phone = t.data.phone,
            linkedPhone = t.data.linkedPhone,
            from = from,
            fromMFO = fromMFO
        )
    }
}
