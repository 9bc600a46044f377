/*
 * Screen-level ViewModel that hands the owner's-vehicles request to a shared request holder
 * running in viewModelScope. It exposes that holder's state flow and error text unchanged, and the
 * screen calls getData to start the request.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner.vm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoModel
import iyb.alfainvest.insurance_app.remote.ownerVehicles.remote.GetOwnerVehiclesInfo
import iyb.alfainvest.insurance_app.remote.ownerVehicles.vm.OwnerVehiclesInfoVM
import javax.inject.Inject

@HiltViewModel
class CheckIfOwnerScreenVM @Inject constructor(
    getOwnerVehiclesInfo: GetOwnerVehiclesInfo,
) : ViewModel() {

    /**
     * Must stay declared above state, whose initializer forces this lazy delegate when the
     * ViewModel is constructed.
     */
    private val viewModel by lazy {
        OwnerVehiclesInfoVM(
            getOwnerVehiclesInfo = getOwnerVehiclesInfo,
            coroutineScope = viewModelScope,
        )
    }

    val state: CommonStateFlow<ResponseState<OwnerVehiclesInfoModel>> = viewModel.state

    fun getData() {
        Log.i("package:mine", "getData: CheckIfOwnerScreen")
        viewModel.getOwnerVehiclesInfo()
    }

    fun getError() = viewModel.errorText

}
