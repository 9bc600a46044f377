/*
 * Adapts DriverInfoVM for a Compose screen by exposing its driver info state and adding a separate
 * loading flag. getData raises the flag and starts the request inside viewModelScope, resetState
 * lowers it and clears the wrapped state, and getError passes through the wrapped error.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addRelationship.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.driverInfo.remote.GetDriverInfo
import iyb.alfainvest.insurance_app.remote.driverInfo.vm.DriverInfoVM

import javax.inject.Inject

class RelationshipToOwnerViewModel @Inject constructor(getDriverInfo : GetDriverInfo) : ViewModel() {
    val isLoading : MutableState<Boolean> = mutableStateOf(false)
    /**
     * Although declared lazy, this is built while the class is being constructed, because the
     * initializer of state reads it.
     */
    private val viewModel : DriverInfoVM by lazy {
        DriverInfoVM(getDriverInfo = getDriverInfo, coroutineScope = viewModelScope)
    }
    val state : CommonStateFlow<ResponseState<DriverInfoModel>> = viewModel.state

    fun resetState()  {
        isLoading.value = false
        viewModel.resetState()
    }

    fun getData(request: DriverInfoRequest) {
        // This flag is cleared only by resetState, not when a response arrives.
        isLoading.value = true
        viewModel.getDriverInfo(request)
    }

    fun getError() : Throwable? = viewModel.getErrorText()
}
