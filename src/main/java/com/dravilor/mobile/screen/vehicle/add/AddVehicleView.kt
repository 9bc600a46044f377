/*
 * Declares the add-vehicle screen contract on top of BaseView: field errors, progress on two
 * buttons, a confirm-code dialog whose arguments may all be null, and a success exit.
 */
package com.dravilor.mobile.screen.vehicle.add

import com.dravilor.mobile.base.BaseView

interface AddVehicleView : BaseView {
    fun showEmptyTitle()
    fun showPlateNumError()
    fun showTechPassSerError()
    fun showPassNumError()
    fun showAddButtonProgress(inProgress: Boolean)
    fun showConfirmDialogButtonProgress(inProgress: Boolean)
    fun showConfirmCodeDialog(
        id: Int?,
        phone: String?,
        linkedPhone: String?,
        from: String?,
        fromMFO: String?
    )

    fun finishWithSuccess()
}
