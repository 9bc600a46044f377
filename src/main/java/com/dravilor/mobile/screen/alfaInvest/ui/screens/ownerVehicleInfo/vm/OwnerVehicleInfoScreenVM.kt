/*
 * Loads the chosen owner vehicle's info and then runs an insurance calculation for it, using two
 * inner view models that work in viewModelScope. getData sends a request built once at
 * construction from AppVariables. getCalculationInfoData then takes the region and vehicle type
 * from the loaded vehicle state, writes them into the shared calculateBody and starts the
 * calculation.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.ownerVehicleInfo.vm

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.body.CalculationInfoRequest
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails
import iyb.alfainvest.insurance_app.remote.calculationInfo.vm.CalculationVM
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.request.VehicleInfoRequest
import iyb.alfainvest.insurance_app.remote.vehicleInfo.remote.GetVehicleInfo
import iyb.alfainvest.insurance_app.remote.vehicleInfo.vm.VehicleInfoVM
import javax.inject.Inject

class OwnerVehicleInfoScreenVM @Inject constructor(
    getVehicleInfo: GetVehicleInfo,
    getCalculationDetails: GetCalculationDetails,
    getCalculationInfo: GetCalculationInfo,
) : ViewModel() {

    private val viewModel by lazy { VehicleInfoVM(getVehicleInfo, viewModelScope) }
    private val calculateVM by lazy { CalculationVM(getCalculationDetails, getCalculationInfo, viewModelScope) }

    /**
     * Reading state here at construction touches the lazy delegate, so VehicleInfoVM is created
     * together with this view model rather than on first use.
     */
    val state = viewModel.state
    val calculateState = calculateVM.stateCalculation

    /**
     * The index is read once, so later changes to chosenOwnerVehicleIndex do not affect
     * requestData.
     */
    private val index: Int = AppVariables.chosenOwnerVehicleIndex
    val isLoading = mutableStateOf(false)
    /**
     * If the vehicle or the calculated data is missing, the request uses empty strings and
     * insurance id 0 instead of null.
     */
    val requestData = VehicleInfoRequest(
        AppVariables.ownerVehicles[index]?.plateNum ?: "",
        AppVariables.calculatedData?.insuranceId ?: 0,
        AppVariables.ownerVehicles[index]?.techPassNum ?: "",
        AppVariables.ownerVehicles[index]?.techPassSer ?: "",
    )

    /**
     * A vehicle-info error takes priority; the calculation error shows only when vehicle info has
     * none.
     */
    val error: Throwable? get() = viewModel.errorText ?: calculateVM.getError()

    fun getData() {
        Log.i("package:mine", "getData: OwnerVehicleInfoScreen/vehicleInfo")
        isLoading.value = true
        viewModel.getVehicleInfo(requestData)
    }

    fun getCalculationInfoData() {
        Log.i("package:mine", "getData: OwnerVehicleInfoScreen/calculationInfo")
        // regionId and vehicleTypeId come from the loaded vehicle state, so call this after
        // getData has produced data; before that, both are null.
        val body = CalculationInfoRequest(
            accidentId = AppVariables.calculateBody.accidentId,
            discountId = AppVariables.calculateBody.discountId,
            driverTypeId = AppVariables.calculateBody.driverTypeId,
            regionId = state.value.data?.data?.regionId,
            termCatId = AppVariables.calculateBody.termCatId,
            termId = AppVariables.calculateBody.termId,
            vehicleTypeId = state.value.data?.data?.vehicleTypeId,
            insuranceId = AppVariables.calculatedData?.insuranceId
        )

        // The body is stored back in AppVariables before calculating, so the next call copies its
        // other fields from these values.
        AppVariables.calculateBody = body
        calculateVM.calculate(body)
    }
}
