/*
 * Screen-level ViewModel that wraps two shared request holders, one for the user's info and one
 * for a person's info, and exposes their state flows to the screen unchanged. getPersonInfo builds
 * its request from the global AppVariables. It uses the user's own data when the user is the owner
 * and the vehicle owner's data otherwise. getError reports whichever holder has an error, user
 * info first.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver.vm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import dagger.hilt.android.lifecycle.HiltViewModel
import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.personInfo.PersonInfoModel
import iyb.alfainvest.insurance_app.domain.userInfo.UserInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.personInfo.remote.GetPersonInfo
import iyb.alfainvest.insurance_app.remote.personInfo.vm.PersonInfoVM
import iyb.alfainvest.insurance_app.remote.userInfo.remote.GetUserInfo
import iyb.alfainvest.insurance_app.remote.userInfo.vm.UserInfoVM
import javax.inject.Inject

@HiltViewModel
class CheckIfDriverScreenVM @Inject constructor(
    private val getUserInfo: GetUserInfo,
    private val getPersonInfo: GetPersonInfo,
) : ViewModel() {

    /**
     * Forced at construction by the state initializer below. This delegate must stay declared
     * above state, because a delegate read before its own initialization fails. Requests run in
     * viewModelScope, so they are cancelled when this ViewModel is cleared.
     */
    private val viewModel by lazy {
        UserInfoVM(
            getUserInfo = getUserInfo,
            coroutineScope = viewModelScope,
        )
    }

    val state: CommonStateFlow<ResponseState<UserInfoModel>> = viewModel.state

    private val ownerPersonInfoVM by lazy {
        PersonInfoVM(getPersonInfo = getPersonInfo, dispatcher = viewModelScope)
    }

    val personInfoState: CommonStateFlow<ResponseState<PersonInfoModel>> = ownerPersonInfoVM.state

    fun getData() {
        Log.i("package:mine", "getData: CheckIfDriverScreen/UserInfo")
        viewModel.getUserInfo()
    }

    /**
     * The user-info error wins, and the person-info error shows only when the first is null.
     */
    fun getError() = viewModel.errorText ?: ownerPersonInfoVM.errorText

    fun getPersonInfo() {
        Log.i("package:mine", "getData: CheckIfDriverScreen/PersonalInfo")
        val birthday = if (AppVariables.userIsOwner) AppVariables.userInfo.birthday
        else AppVariables.ownerOfVehicle.personalInfo.birthDate

        // The owner's document holds the passport series followed by the number
        val passportSeries = if (AppVariables.userIsOwner) AppVariables.userInfo.passportSerial
        else AppVariables.ownerOfVehicle.personalInfo.document.dropLast(7)

        // For a 9-character document, the series above is its first 2 characters and this number
        // is its last 7.
        val passportNumber = if (AppVariables.userIsOwner) AppVariables.userInfo.passportNumber
        else AppVariables.ownerOfVehicle.personalInfo.document.drop(2)

        ownerPersonInfoVM.getPersonInfo(
            DriverInfoRequest(
                birthDate = birthday,
                insuranceId = AppVariables.calculatedData?.insuranceId ?: 0,
                passportNumber = passportNumber,
                passportSeries = passportSeries,
                0,
            )
        )
    }

}
