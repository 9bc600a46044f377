/*
 * Implements the vehicle contract as thin wrappers. Every method forwards its request unchanged to
 * an Api call and applies subscribeOn with the io scheduler, so the network work starts off the
 * subscriber's thread. No response is transformed, cached or retried here. close does nothing, so
 * closing an instance releases nothing.
 */
package com.dravilor.mobile.usecase.vehicle

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.screen.vehicle.model.AddVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.AddVehicleResponse
import com.dravilor.mobile.screen.vehicle.model.ConfirmVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.ConfirmVehicleResponse
import com.dravilor.mobile.screen.vehicle.model.DeleteVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.DeleteVehicleResponse
import com.dravilor.mobile.screen.vehicle.model.EditVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.EditVehicleResponse
import com.dravilor.mobile.screen.vehicle.model.GetVehiclesResponse
import com.dravilor.mobile.screen.vehicle.model.ReactivateVehicleRequest
import com.dravilor.mobile.screen.vehicle.model.ReactivateVehicleResponse
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs

import io.reactivex.Observable

class VehicleUseCaseImple(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider,
    private val prefs: Prefs
) : VehicleUseCase {

    override fun close() = Unit

    override fun addVehicle(request: AddVehicleRequest): Observable<AddVehicleResponse> =
        api.addVehicle(request).subscribeOn(schedulerProvider.io)

    /**
     * Maps to Api.vehicleConfirm. The Api names differ from the use-case names for confirm,
     * delete, reactivate and edit, which matters when tracing call sites.
     */
    override fun confirmVehicles(request: ConfirmVehicleRequest): Observable<ConfirmVehicleResponse> =
        api.vehicleConfirm(request).subscribeOn(schedulerProvider.io)

    override fun deleteVehicle(request: DeleteVehicleRequest): Observable<DeleteVehicleResponse> =
        api.vehicleDelete(request).subscribeOn(schedulerProvider.io)

    override fun reactivateVehicle(request: ReactivateVehicleRequest): Observable<ReactivateVehicleResponse> =
        api.vehicleReactivate(request).subscribeOn(schedulerProvider.io)

    override fun editVehicle(request: EditVehicleRequest): Observable<EditVehicleResponse> =
        api.vehicleEdit(request).subscribeOn(schedulerProvider.io)

    /**
     * As with the others, subscribeOn only moves where the work starts. Observers still receive
     * results on whatever thread the Api emits on unless they add observeOn.
     */
    override fun getVehicles(): Observable<GetVehiclesResponse> =
        api.getVehicles().subscribeOn(schedulerProvider.io)
}
