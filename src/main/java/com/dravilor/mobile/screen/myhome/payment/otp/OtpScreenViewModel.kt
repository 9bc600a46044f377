/*
 * Backs a payment one-time-code screen. It holds the typed code and a validity flag, fetches
 * prepayment details to build a confirmation model, and submits the transfer. Results leave
 * through one-shot shared flows, while loading and errors go through the base class helpers. Calls
 * to setCodeMessage should come before performPayment, because the transfer reads the stored code
 * when its coroutine runs.
 */
package com.dravilor.mobile.screen.myhome.payment.otp

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsDataModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountParams
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseParams
import com.dravilor.mobile.ext.getCode
import com.dravilor.mobile.ext.getKeyValue
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OtpScreenViewModel @Inject constructor(
    private val transferPaymentUseCase: TransferAccountPaymentUseCase,
    private val getPrepaymentDetailsUseCase: GetPrepaymentDetailsAccountUseCase,
    private val resutil: ResUtil,
    private val textUtil: TextUtil
) : BaseComposeViewModel() {

    /**
     * With no replay or buffer, a result emitted while nothing collects is dropped, so the screen
     * must be collecting before a call starts.
     */
    private val _onProcessSuccess = MutableSharedFlow<AllPaymentsDataModel>()
    val onProcessSuccess = _onProcessSuccess.asSharedFlow()

    private val _onProcessSuccessPreTransfer =
        MutableSharedFlow<ConfirmationUiModel>()
    val onProcessSuccessPreTransfer = _onProcessSuccessPreTransfer.asSharedFlow()


    /**
     * True only while the stored code has a non-whitespace character.
     */
    private val _isValid = MutableStateFlow(false)
    val isValid: StateFlow<Boolean> = _isValid

    private val _otpCode = MutableStateFlow<String>("")
    val otpCode: StateFlow<String> = _otpCode



    /**
     * Shows loading at the start and hides it only after a successful emission; a failed result
     * goes to showError.
     */
    fun performPayment(param: TransferAccountPaymentUseCaseParams) {
        showLoading(true)
        viewModelScope.launch {

            // Any code already in param is replaced with the currently typed one.
            transferPaymentUseCase(param.copy(code = _otpCode.value)).collect {
                if (it.isSuccess) {
                    val data = it.getOrThrow()
                    _onProcessSuccess.emit(data)
                    showLoading(false)

                } else {
                    it.exceptionOrNull()?.let { it1 -> showError(it1) }
                }
            }
        }
    }

    /**
     * Asks for prepayment details for the same card, amount and data as the transfer, passing true
     * as the last argument.
     */
    fun getAdditionalInfo(transfer: TransferAccountPaymentUseCaseParams) {
        showLoading(true)
        viewModelScope.launch {
            getPrepaymentDetailsUseCase(
                GetPrepaymentDetailsAccountParams(
                    transfer.cardId,
                    transfer.amount,
                    transfer.data,
                    true
                )
            ).collect {
                if (it.isSuccess) {
                    val data = it.getOrThrow()
                    showLoading(false)
                    // The code from the details response fills the confirmation model and is also
                    // copied into the carried transfer params.
                    _onProcessSuccessPreTransfer.emit(
                        ConfirmationUiModel(
                            data.getKeyValue(resutil, textUtil),
                            data.getCode(), transfer.copy(code = data.getCode())
                        )
                    )
                } else {
                    it.exceptionOrNull()?.let { it1 -> showError(it1) }
                }
            }
        }
    }
    /**
     * For example, "   " leaves isValid false, while "1234" sets it true.
     */
    fun setCodeMessage(value: String) {
        _otpCode.value=value
        _isValid.value = !_otpCode.value.isBlank()

    }
}
