/*
 * Declares vehicle management as a Closeable set of RxJava calls. Each call takes a typed request
 * model and emits the matching response model, and only the vehicle list call takes no argument.
 */
package com.dravilor.mobile.usecase.vehicle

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

import io.reactivex.Observable

import java.io.Closeable

interface VehicleUseCase : Closeable {

    fun addVehicle(request: AddVehicleRequest): Observable<AddVehicleResponse>

    /**
     * Despite the plural name, it takes a single ConfirmVehicleRequest and yields one
     * ConfirmVehicleResponse stream.
     */
    fun confirmVehicles(request: ConfirmVehicleRequest): Observable<ConfirmVehicleResponse>

    fun deleteVehicle(request: DeleteVehicleRequest): Observable<DeleteVehicleResponse>

    fun reactivateVehicle(request: ReactivateVehicleRequest): Observable<ReactivateVehicleResponse>

    fun editVehicle(request: EditVehicleRequest): Observable<EditVehicleResponse>

    /**
     * Has no request parameter, so callers cannot pass any selection through this contract.
     */
    fun getVehicles(): Observable<GetVehiclesResponse>
}
