/*
 * Screen commands that VehiclesPresenter sends; AddToEndSingle makes Moxy keep only each command's
 * latest call and replay it when the view reattaches.
 */
package com.dravilor.mobile.screen.vehicle

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.vehicle.model.GetVehiclesData
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface VehiclesView : BaseView {
    fun showVehicles(data: GetVehiclesData)
    fun dissmisDeleteVehicleDialog()
    fun deleteDialogButtonProgress(inProgress: Boolean)
}
