/*
 * Collects the passport series, passport number and birth date typed on a screen, builds a driver
 * info request from them and passes it to a DriverInfoVM that runs in this view model's scope. The
 * screen watches results through state, which is the delegate's own flow, and reads failures
 * through getError. isLoading is set when a request starts and is cleared only by clearState,
 * which also resets the delegate.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner.vm

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.driverInfo.remote.GetDriverInfo
import iyb.alfainvest.insurance_app.remote.driverInfo.vm.DriverInfoVM
import javax.inject.Inject

class AddingOwnerScreenVM @Inject constructor(
    private val getDriverInfo:GetDriverInfo
) : ViewModel() {
    val passportSeries: MutableState<String> = mutableStateOf("")
    val passportNumber: MutableState<String> = mutableStateOf("")
    val dateOfBirth: MutableState<String> = mutableStateOf("")
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    private val viewModel by lazy { DriverInfoVM( getDriverInfo, viewModelScope) }

    val state: CommonStateFlow<ResponseState<DriverInfoModel>> =
        viewModel.state

    fun clearState() {
        isLoading.value = false
        viewModel.resetState()
    }

    fun getData() {
        Log.i("package:mine", "getData: AddingOwnerScreen")
        isLoading.value = true

        // Reorders an eight-character day-month-year input into year-month-day with dashes, e.g.
        // "25031990" gives "1990-03-25".
        val dateOfBirth =
            "${dateOfBirth.value.drop(4)}-${
                dateOfBirth.value.drop(2).dropLast(4)
            }-${
                dateOfBirth.value.dropLast(6)
            }"

        // insuranceId falls back to 0 when no calculated data is stored, and relative is always
        // sent as 0.
        val driverInfoRequest = DriverInfoRequest(
            birthDate = dateOfBirth,
            insuranceId = AppVariables.calculatedData?.insuranceId ?: 0,
            passportNumber = passportNumber.value,
            passportSeries = passportSeries.value,
            relative = 0
        )
        viewModel.getDriverInfo(driverInfoRequest)
    }

    fun getError(): Throwable? {
        return viewModel.getErrorText()
    }

}
