/*
 * Holds the Compose input state for finding a driver by passport series, passport number and date
 * of birth. fillInputs can prefill these from AppVariables.userInfo. getPersonalInfo turns the
 * inputs into a DriverInfoRequest and sends it through PersonInfoVM, whose state and error it
 * passes on. The date is kept as ddMMyyyy in the field and converted back to yyyy-MM-dd for the
 * request.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.screen.alfaInvest.core.AppVariables

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.personInfo.PersonInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.personInfo.remote.GetPersonInfo
import iyb.alfainvest.insurance_app.remote.personInfo.vm.PersonInfoVM

import javax.inject.Inject

class AddingDriverScreenVM @Inject constructor(getPersonInfo : GetPersonInfo) : ViewModel() {

    val passportSeries : MutableState<String> = mutableStateOf("")
    val passportNumber : MutableState<String> = mutableStateOf("")
    val dateOfBirth : MutableState<String> = mutableStateOf("")
    val isLoading : MutableState<Boolean> = mutableStateOf(false)

    private val viewModel : PersonInfoVM by lazy {
        // The initializer of state below reads this, so it is created during construction and not
        // on first use.
        PersonInfoVM(getPersonInfo = getPersonInfo, dispatcher = viewModelScope)
    }
    val state : CommonStateFlow<ResponseState<PersonInfoModel>> = viewModel.state

    fun resetState()  {
        isLoading.value = false
        viewModel.resetState()
    }

    // Birthday is stored as yyyy-MM-dd; the input field holds ddMMyyyy
    fun fillInputs() {
        passportSeries.value = AppVariables.userInfo.passportSerial
        passportNumber.value = AppVariables.userInfo.passportNumber
        // For "1990-05-17", drop(8) gives "17", dropLast(3).drop(5) gives "05", and dropLast(6)
        // gives "1990", so the field becomes "17051990".
        dateOfBirth.value = AppVariables.userInfo.birthday.drop(8) + AppVariables.userInfo.birthday.dropLast(3).drop(5) + AppVariables.userInfo.birthday.dropLast(6)
    }

    fun getPersonalInfo() {
        isLoading.value = true
        // For "17051990", drop(4) gives "1990", drop(2).dropLast(4) gives "05", and dropLast(6)
        // gives "17", so the request gets "1990-05-17". The slicing assumes exactly eight
        // characters.
        val formattedBirthday = "${dateOfBirth.value.drop(4)}-${dateOfBirth.value.drop(2).dropLast(4)}-${dateOfBirth.value.dropLast(6)}"
        // insuranceId falls back to 0 when no calculatedData is set, and relative is always sent
        // as 0.
        val requestBody = DriverInfoRequest(
            birthDate = formattedBirthday,
            insuranceId = AppVariables.calculatedData?.insuranceId ?: 0,
            passportNumber = passportNumber.value,
            passportSeries = passportSeries.value,
            relative = 0
        )
        viewModel.getPersonInfo(requestBody)
    }

    fun getError() : Throwable? = viewModel.errorText
}
