/*
 * Drives a two-step payment confirmation. getAdditionalInfo fetches prepayment details and emits a
 * ConfirmationUiModel on onProcessSuccessPreTransfer, whose code and copied params feed a later
 * performPayment call. performPayment then emits the transfer result on onProcessSuccess. Both
 * flows are MutableSharedFlow with no replay, so anything emitted while nothing collects is
 * dropped. Only performPayment stores its coroutine in job to block overlapping runs.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.lifecycle.viewModelScope
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.TelecomAfTypeModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountParams
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseParams
import com.dravilor.mobile.ext.getCode
import com.dravilor.mobile.ext.getKeyValue
import com.dravilor.mobile.ext.getSendTo
import com.dravilor.mobile.ext.getTelecomAfType
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ConfirmationScreenViewModel @Inject constructor(
    private val transferPaymentUseCase: TransferAccountPaymentUseCase,
    private val getPrepaymentDetailsUseCase: GetPrepaymentDetailsAccountUseCase,
    private val resUtil: ResUtil,
    private val textUtil: TextUtil,
    private val antifraudTelecomManager: AntifraudTelecomManager,
) : BaseComposeViewModel() {

    /**
     * Holds the running payment collection so performPayment can ignore taps while a transfer is
     * in flight.
     */
    private var job: Job? = null

    private val _onProcessSuccess = MutableSharedFlow<AllPaymentsDataModel>()
    val onProcessSuccess: SharedFlow<AllPaymentsDataModel> = _onProcessSuccess.asSharedFlow()
    private val _onProcessSuccessPreTransfer = MutableSharedFlow<ConfirmationUiModel>()
    val onProcessSuccessPreTransfer: SharedFlow<ConfirmationUiModel> = _onProcessSuccessPreTransfer.asSharedFlow()

    fun performPayment(param: TransferAccountPaymentUseCaseParams) {
        // A second tap while the previous transfer is still collecting returns early instead of
        // submitting again.
        if (job?.isActive == true)
            return

        showLoading(true)
        job = viewModelScope.launch {
            transferPaymentUseCase(param).collect { result ->
                if (result.isSuccess)
                    _onProcessSuccess.emit(result.getOrThrow())
                result.exceptionOrNull()?.let {
                    showError(it)
                    // Cancelling on error ends the collection and turns isActive false, so a later
                    // performPayment can start again.
                    job?.cancel()
                }
            }
        }
    }

    fun getAdditionalInfo(transfer: TransferAccountPaymentUseCaseParams) {
        showLoading(true)
        // Report the operation to the antifraud service in parallel with the prepayment request
        if (transfer.telecomAfType == TelecomAfTypeModel.OPERATION)
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    antifraudTelecomManager.makeOperation()
                }
            }
        viewModelScope.launch {
            // Builds the details request from the same transfer params that will later be paid, so
            // the summary matches the submitted card and amount.
            getPrepaymentDetailsUseCase(
                GetPrepaymentDetailsAccountParams(
                    transfer.cardId,
                    transfer.amount,
                    transfer.data,
                    true,
                    transfer.fromMfo
                )
            ).collect { result ->
                if (result.isSuccess) {
                    val info = result.getOrThrow()
                    // Loading is turned off before emitting so the screen shows the summary.
                    showLoading(false)
                    // The response code goes into both the UI model and a copy of the params, so
                    // the next confirm tap sends the payment instead of fetching details again.
                    _onProcessSuccessPreTransfer.emit(
                        ConfirmationUiModel(
                            data = info.getKeyValue(resUtil, textUtil),
                            code = info.getCode(),
                            paymentParam = transfer.copy(
                                code = info.getCode()
                            ),
                            sendTo = info.getSendTo(),
                            telecomAfType = info.getTelecomAfType()
                        )
                    )
                }
                // This collection is not stored in job, so performPayment's guard does not cover
                // it.
                result.exceptionOrNull()?.let { showError(it) }
            }
        }
    }
}
