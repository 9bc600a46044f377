/*
 * Holds the state of an insurance pre-confirmation and SMS-confirmation screen and sends its two
 * requests. It builds each request from the insurance id and card id in AppVariables, plus the
 * code the user typed into smsCode. It then hands the request to a helper view model whose state
 * the UI observes through preConfirmState and confirmState. The reset methods clear a helper's
 * state, and getError returns whichever helper holds an error.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.screen.alfaInvest.core.AppVariables

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.confirmation.ConfirmationInfoModel
import iyb.alfainvest.insurance_app.domain.pre_confirmation.PreConfirmationModel
import iyb.alfainvest.insurance_app.remote.confirmation.model.request.ConfirmationInfoRequest
import iyb.alfainvest.insurance_app.remote.confirmation.remote.GetConfirmationInfo
import iyb.alfainvest.insurance_app.remote.confirmation.vm.ConfirmationInfoVM
import iyb.alfainvest.insurance_app.remote.pre_confirmation.model.request.PreConfirmationRequest
import iyb.alfainvest.insurance_app.remote.pre_confirmation.remote.GetPreConfirmationInfo
import iyb.alfainvest.insurance_app.remote.pre_confirmation.vm.PreConfirmationVM

import javax.inject.Inject

class InsurancePreConfirmationScreenVM @Inject constructor(
    private val getPreConfirmationInfo: GetPreConfirmationInfo,
    private val getConfirmationInfo: GetConfirmationInfo
) : ViewModel() {

    /**
     * Although declared lazy, this is created during construction, because the preConfirmState
     * initializer reads its state. Both helpers run in viewModelScope, so their work is cancelled
     * when this view model is cleared.
     */
    private val preConfirmViewModel: PreConfirmationVM by lazy {
        PreConfirmationVM(getPreConfirmationInfo, viewModelScope)
    }

    private val confirmViewModel: ConfirmationInfoVM by lazy {
        ConfirmationInfoVM(getConfirmationInfo, viewModelScope)
    }

    val preConfirmState: CommonStateFlow<ResponseState<PreConfirmationModel>> = preConfirmViewModel.state

    val confirmState: CommonStateFlow<ResponseState<ConfirmationInfoModel>> = confirmViewModel.state

    /**
     * Only getConfirmData sets this to true, and only resetConfirmationData sets it back to false.
     */
    var isLoading: MutableState<Boolean> = mutableStateOf(false)

    val smsCode: MutableState<String> = mutableStateOf("")

    fun resetConfirmationData() {
        isLoading.value = false
        confirmViewModel.resetState()
    }

    fun resetPreConfirmationData() {
        preConfirmViewModel.resetState()
    }

    fun getPreConfirmData() {
        // With no calculated data the id falls back to 0. With no chosen card, toString on the
        // null id gives the text "null" as cardId.
        val insuranceId = AppVariables.calculatedData?.insuranceId ?: 0
        val cardId = AppVariables.chosenCard?.id.toString()

        val preConfirmationRequest = PreConfirmationRequest(
            cardId = cardId,
            insuranceId = insuranceId
        )

        preConfirmViewModel.preConfirmInsurance(body = preConfirmationRequest)
    }

    fun getConfirmData() {
        isLoading.value = true

        val insuranceId = AppVariables.calculatedData?.insuranceId ?: 0
        val cardId = AppVariables.chosenCard?.id.toString()
        // The code is read when this method is called, so it holds whatever the bound input
        // contains at that moment.
        val scmCode = smsCode.value

        val confirmationRequest = ConfirmationInfoRequest(
            cardId = cardId,
            code = scmCode,
            insuranceId = insuranceId
        )

        confirmViewModel.getConfirmationInfo(body = confirmationRequest)
    }

    fun getError(): Throwable? {
        // A pre-confirmation error takes priority, so a confirmation error is returned only when
        // the pre-confirmation helper has none.
        return preConfirmViewModel.errorText ?: confirmViewModel.errorText
    }
}
