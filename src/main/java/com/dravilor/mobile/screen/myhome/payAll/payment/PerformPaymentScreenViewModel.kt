/*
 * Runs a batch of account payments one at a time and publishes the batch's progress as a list
 * state. savePaymentData stores the list and calls startPayment, which picks the first Waiting
 * item. getPreTransfer marks that item Loading and requests prepayment details with an OTP, then
 * performPayment sends the transfer with the returned code. Every success or failure rewrites that
 * item's status and calls startPayment again, so the chain ends only when no Waiting item is left
 * and isValid becomes true. While the confirmation dialog flag is set, startPayment returns at
 * once and the chain pauses.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentStatus
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountParams
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseParams
import com.dravilor.mobile.ext.getCode
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.payAll.payment.item.PaymentListUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PerformPaymentScreenViewModel @Inject constructor(
    private val transferPaymentUseCase: TransferAccountPaymentUseCase,
    private val getPrepaymentDetailsUseCase: GetPrepaymentDetailsAccountUseCase
) : BaseComposeViewModel() {


    /**
     * Becomes true once no item is Waiting; nothing here sets it back to false.
     */
    private val _isValid = MutableStateFlow(false)
    val isValid: StateFlow<Boolean> get() = _isValid
    /**
     * Pause flag read by startPayment and set only through isConfirmationDialogShowed.
     */
    private var isConfirmationDialog = false


    private val _transferModel =
        MutableLiveData<PaymentListUiState>(PaymentListUiState.Loading)
    val transferModel: LiveData<PaymentListUiState> get() = _transferModel


    private fun performPayment(transfer: TransferAccountPaymentUseCaseParams) {
        viewModelScope.launch {
            transferPaymentUseCase(transfer).collect { result ->
                result.onSuccess {

                    // Items are matched by data.id; the matching item is changed in place through
                    // apply, so the previous Loaded list holds the same updated object.
                    val list =
                        (_transferModel.value as? PaymentListUiState.Loaded)?.data?.map {
                            val data = if (it.data.id == transfer.data.id)

                                it.apply {
                                    this.data = this.data.copy(
                                        status = PaymentStatus.SuccessPayment
                                    )
                                }
                            else it

                            data
                        }

                    // Publishing Loading first makes observers receive two values, Loading and
                    // then the rebuilt Loaded list, for every status change.
                    _transferModel.value = PaymentListUiState.Loading

                    _transferModel.value = PaymentListUiState.Loaded(list.orEmpty())
                    // Moves on to the next Waiting item; this one is now SuccessPayment, so it is
                    // not picked again.
                    startPayment()
                }.onFailure { error ->
                    val list =
                        (_transferModel.value as? PaymentListUiState.Loaded)?.data?.map {
                            val data = if (it.data.id == transfer.data.id) {
                                it.apply {
                                    this.data = this.data.copy(
                                        status = PaymentStatus.Error(error.message.orEmpty())
                                    )
                                }
                            } else it

                            data

                        }
                    _transferModel.value = PaymentListUiState.Loading

                    _transferModel.value = PaymentListUiState.Loaded(list.orEmpty())
                    // A failed payment is not retried: its Error status takes it out of the
                    // Waiting set and the batch goes on.
                    startPayment()
                }
            }
        }

    }


    private fun getPreTransfer(transfer: TransferAccountPaymentUseCaseParams) {
        val list =
            (_transferModel.value as? PaymentListUiState.Loaded)?.data?.map {
                // Marking the item Loading before the request shows progress and also lets
                // isConfirmationDialogShowed tell that a payment is in flight.
                val data = if (it.data.id == transfer.data.id)

                    it.apply {
                        this.data = this.data.copy(
                            status = PaymentStatus.Loading
                        )
                    }

                else it

                data
            }

        _transferModel.value = PaymentListUiState.Loading

        _transferModel.value = PaymentListUiState.Loaded(list.orEmpty())


        viewModelScope.launch {
            // isSendOtp is true; on success the code read from the result is copied into the
            // transfer params before performPayment runs.
            getPrepaymentDetailsUseCase(
                GetPrepaymentDetailsAccountParams(
                    cardId = transfer.cardId,
                    amount = transfer.amount,
                    data = transfer.data,
                    isSendOtp = true,
                )
            ).collect { result ->
                result.onSuccess { prepaymentUseCaseModel ->
                    performPayment(
                        transfer.copy(
                            code = prepaymentUseCaseModel.getCode()
                        )
                    )

                }.onFailure { error ->
                    val list =
                        (_transferModel.value as? PaymentListUiState.Loaded)?.data?.map {
                            val data = if (it.data.id == transfer.data.id) {
                                it.apply {
                                    this.data = this.data.copy(
                                        status = PaymentStatus.Error(error.message.orEmpty())
                                    )
                                }
                            } else it

                            data

                        }
                    _transferModel.value = PaymentListUiState.Loading

                    _transferModel.value = PaymentListUiState.Loaded(list.orEmpty())
                    // A prepayment failure leaves the item as Error without calling
                    // performPayment, and the batch continues with the next Waiting item.
                    startPayment()
                }
            }
        }

    }


    /**
     * A null list becomes an empty Loaded list, so startPayment finds nothing Waiting and sets
     * isValid to true at once.
     */
    fun savePaymentData(data: List<TransferAccountPaymentUseCaseParams>?) {
        _transferModel.value = PaymentListUiState.Loaded(data.orEmpty())
        startPayment()
    }

    // Starts the next waiting payment; once none is left, the batch is marked valid.
    private fun startPayment() {

        // While the dialog is shown, finished steps still update the list, but no new payment
        // starts.
        if (_transferModel.value !is PaymentListUiState.Loaded || isConfirmationDialog)
            return

        val data = transferModel.value as
                PaymentListUiState.Loaded

        // For example, statuses [SuccessPayment, Waiting, Waiting] pick the second item;
        // [SuccessPayment, Error] pick none, so isValid is set.
        val item = data.data?.firstOrNull { it.data.status == PaymentStatus.Waiting }

        if (item != null)
            getPreTransfer(item)
        else _isValid.value = true
    }


    /**
     * On hiding the dialog, the chain resumes only if no item is Loading; an item still Loading
     * calls startPayment itself when its request ends, so starting another here would run two
     * payments at once.
     */
    fun isConfirmationDialogShowed(isShowed: Boolean) {
        isConfirmationDialog = isShowed
        val isPaymentInFlight = (_transferModel.value as? PaymentListUiState.Loaded)?.data
            ?.any { it.data.status == PaymentStatus.Loading } == true
        if (!isShowed && !isPaymentInFlight) startPayment()
    }
}
