/*
 * Fetches driver information for the drivers screen by wrapping a DriverInfoVM tied to this
 * ViewModel's coroutine scope. Callers start a request with getData, which builds it from shared
 * AppVariables, then observe state for the result and read error for its message.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.drivers.vm

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.screen.alfaInvest.core.AppVariables

import dagger.hilt.android.lifecycle.HiltViewModel

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.driverInfo.remote.GetDriverInfo
import iyb.alfainvest.insurance_app.remote.driverInfo.vm.DriverInfoVM

import javax.inject.Inject

@HiltViewModel
class DriversScreenVM @Inject constructor(
    private val getDriverInfo: GetDriverInfo
) : ViewModel() {
    /**
     * Although this is lazy, it is created during construction, because the state initializer
     * below reads it.
     */
    private val viewModel by lazy { DriverInfoVM(getDriverInfo, viewModelScope) }
    val state: CommonStateFlow<ResponseState<DriverInfoModel>> = viewModel.state
    /**
     * This is a getter, so the text is fetched again on each read rather than stored.
     */
    val error get() = viewModel.getErrorText()

    var infoShown = false

    /**
     * The result arrives through state, not as a return value. If there is no calculation data,
     * insuranceId is sent as 0 instead of failing.
     */
    fun getData() {
        Log.i("package:mine", "getData: DriversScreen")
        viewModel.getDriverInfo(
            DriverInfoRequest(
                birthDate = AppVariables.userInfo.birthday,
                insuranceId = AppVariables.calculatedData?.insuranceId ?: 0,
                passportNumber = AppVariables.userInfo.passportNumber,
                passportSeries = AppVariables.userInfo.passportSerial,
                relative = 0
            )
        )
    }
}
