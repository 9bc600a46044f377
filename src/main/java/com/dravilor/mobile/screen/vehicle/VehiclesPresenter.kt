/*
 * Loads, deletes and toggles vehicles through VehicleUseCase and pushes the results to
 * VehiclesView through Moxy's viewState. Each request is observed on the UI scheduler, shows a
 * progress indicator from subscription until it ends, and is registered with addDisposable. A
 * successful delete or edit reloads the list by calling getVehicles. Only onSuccess is overridden
 * here, so other outcomes are left to CallbackWrapper, which is given viewState.
 */
package com.dravilor.mobile.screen.vehicle

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.vehicle.model.DeleteVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.DeleteVehicleResponse
import com.dravilor.mobile.screen.vehicle.model.EditVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.EditVehicleResponse
import com.dravilor.mobile.screen.vehicle.model.GetVehiclesResponse
import com.dravilor.mobile.screen.vehicle.model.Vehicle
import com.dravilor.mobile.usecase.vehicle.VehicleUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class VehiclesPresenter : BasePresenter<VehiclesView>() {

    @Inject lateinit var schedulerProvider: SchedulerProvider
    @Inject lateinit var vehicleUseCase: VehicleUseCase
    @Inject lateinit var dateTimeUtil: DateTimeUtil

    init {
        // This fills the lateinit fields at construction, so every method below can use them
        // without an UninitializedPropertyAccessException.
        Injector.appComponent.inject(this)
    }

    fun getVehicles() {
        addDisposable(
            vehicleUseCase.getVehicles()
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe {
                    viewState.showToolbarProgress(true)
                }
                .doFinally {
                    // doFinally runs on success, error or disposal, so the toolbar spinner is
                    // cleared in every case.
                    viewState.showToolbarProgress(false)
                }
                .subscribeWith(object : CallbackWrapper<GetVehiclesResponse>(viewState) {
                    override fun onSuccess(t: GetVehiclesResponse) {
                        // The data field is forced non-null, so a response without data throws
                        // here.
                        this@VehiclesPresenter.viewState.showVehicles(t.data!!)
                    }
                })
        )
    }

    fun deleteVehicle(item: Vehicle) {
        // Only the vehicle's id is sent to delete it.
        val request = DeleteVehicleRequest(item.id)
        addDisposable(
            vehicleUseCase.deleteVehicle(request)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe {
                    viewState.deleteDialogButtonProgress(true)
                }
                .doFinally {
                    viewState.deleteDialogButtonProgress(false)
                }
                .subscribeWith(object : CallbackWrapper<DeleteVehicleResponse>(viewState) {
                    override fun onSuccess(t: DeleteVehicleResponse) {
                        // The list is reloaded so the removed vehicle disappears, and the dialog
                        // closes as soon as that reload starts rather than when it finishes.
                        this@VehiclesPresenter.getVehicles()
                        this@VehiclesPresenter.viewState.dissmisDeleteVehicleDialog()
                    }
                })
        )
    }

    fun editVehicle(item: Vehicle, checked: Boolean) {
        // The switch state maps to a flag, so toggling on sends (id, 1) and toggling off sends
        // (id, 0).
        val request = EditVehicleRequest(item.id, if (checked) 1 else 0)
        addDisposable(
            vehicleUseCase.editVehicle(request)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe {
                    viewState.showToolbarProgress(true)
                }
                .doFinally {
                    viewState.showToolbarProgress(false)
                }
                .subscribeWith(object : CallbackWrapper<EditVehicleResponse>(viewState) {
                    override fun onSuccess(t: EditVehicleResponse) {
                        this@VehiclesPresenter.getVehicles()
                    }
                })
        )
    }

    /**
     * Delegates formatting to formatLoanDate and passes a null date straight through.
     */
    fun getStringDate(date: String?): String = dateTimeUtil.formatLoanDate(date)
}
