/*
 * Holds the add-vehicle form fields and drives two requests: a vehicle lookup built from the tech
 * passport and gov number fields, then an insurance calculation that reuses the vehicle result.
 * Both requests run through helper view models that share this view model's scope, and their
 * states are passed through for the screen to observe. getData must succeed before
 * getCalculationInfoData, or region and vehicle type go out as null. The shared AppVariables
 * object supplies the insurance id and the earlier calculation body, and it is overwritten with
 * the new request.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle.vm

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.screen.alfaInvest.core.AppVariables

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoModel
import iyb.alfainvest.insurance_app.domain.vehicleInfo.VehicleInfoModel
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.body.CalculationInfoRequest
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails
import iyb.alfainvest.insurance_app.remote.calculationInfo.vm.CalculationVM
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.request.VehicleInfoRequest
import iyb.alfainvest.insurance_app.remote.vehicleInfo.remote.GetVehicleInfo
import iyb.alfainvest.insurance_app.remote.vehicleInfo.vm.VehicleInfoVM

import javax.inject.Inject

class AddingVehicleScreenVM @Inject constructor(
    getVehicleInfo: GetVehicleInfo,
    getCalculationInfo: GetCalculationInfo,
    getCalculationDetails: GetCalculationDetails,
) : ViewModel() {

    val techPassportSeries: MutableState<String> = mutableStateOf("")
    val techPassportNumber: MutableState<String> = mutableStateOf("")
    val vehicleGovNumber: MutableState<String> = mutableStateOf("")
    val isLoading: MutableState<Boolean> = mutableStateOf(false)


    /**
     * Lazy, but the state property below reads it during construction, so it is in practice
     * created with this view model.
     */
    private val viewModel: VehicleInfoVM by lazy {
        VehicleInfoVM(
            getVehicleInfo,
            viewModelScope
        )
    }
    private val calculationVM: CalculationVM by lazy {
        CalculationVM(
            getCalculationDetails,
            getCalculationInfo,
            viewModelScope
        )
    }


    /**
     * Reading the helper's flow here ties the screen to the same instance that getData and
     * clearState use.
     */
    val state: CommonStateFlow<ResponseState<VehicleInfoModel>> = viewModel.state

    val calculationState: CommonStateFlow<ResponseState<CalculationInfoModel>> =
        calculationVM.stateCalculation


    fun clearState() {
        isLoading.value = false

        // Resets both helpers so that a return to the screen does not show a stale vehicle or
        // calculation result.
        viewModel.resetState()
        calculationVM.resetInfoState()
    }


    fun getData() {
        Log.i("package:mine", "getData: AddingVehicleScreen/vehicleInfo")
        isLoading.value = true
        viewModel.getVehicleInfo(
            VehicleInfoRequest(
                govNumber = vehicleGovNumber.value,
                insuranceId = AppVariables.calculatedData?.insuranceId ?: 0,
                techPassportNumber = techPassportNumber.value,
                techPassportSeries = techPassportSeries.value
            )
        )

    }

    /**
     * A vehicle lookup error takes precedence, and the calculation error is shown only when the
     * lookup has none.
     */
    fun getError() = viewModel.errorText ?: calculationVM.getError()


    fun getCalculationInfoData() {

        Log.i("package:mine", "getData: AddingVehicleScreen/calculate")

        // Fields other than region, vehicle type and insurance id are copied from the previous
        // calculateBody, so only those three change.
        val request = CalculationInfoRequest(
            accidentId = AppVariables.calculateBody.accidentId,
            discountId = AppVariables.calculateBody.discountId,
            driverTypeId = AppVariables.calculateBody.driverTypeId,
            regionId = state.value.data?.data?.regionId,
            termCatId = AppVariables.calculateBody.termCatId,
            termId = AppVariables.calculateBody.termId,
            vehicleTypeId = state.value.data?.data?.vehicleTypeId,
            insuranceId = AppVariables.calculatedData?.insuranceId
        )
        // Stored before the call so that later screens read the request that produced the shown
        // calculation.
        AppVariables.calculateBody = request
        calculationVM.calculate(request)
    }

}
