/*
 * Runs a two-step transfer. preTransfer builds a request from recipient and fee data, stores it,
 * and publishes the first call's result. confirmTransfer adds the code to that same stored request
 * and sends it; on success it lowers the source's local balance by the stored total before
 * publishing. Each step reports through its own StateFlow, which starts at null and then moves to
 * Loading and on to Success or Error. preTransfer must run first, because confirmTransfer
 * dereferences the stored request with !!.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseParam
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateDataItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectConfirmTransferResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectPreTransferResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectTransferRequest
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VisaDirectConfirmTransferViewModel @Inject constructor(
    private val visaDirectUseCase: VisaDirectUseCase,
    private val updateLocalBalanceUseCase: UpdateLocalBalanceUseCase,
) : ViewModel() {
    /**
     * Stays null until preTransfer assigns it; confirmTransfer reuses and mutates this one
     * instance.
     */
    private var request: VisaDirectTransferRequest? = null

    private val _preTransferState = MutableStateFlow<ResultHandlerState<VisaDirectPreTransferResponse?>?>(null)
    val preTransferState: StateFlow<ResultHandlerState<VisaDirectPreTransferResponse?>?> = _preTransferState.asStateFlow()

    private val _confirmTransferState = MutableStateFlow<ResultHandlerState<VisaDirectConfirmTransferResponse?>?>(null)
    val confirmTransferState: StateFlow<ResultHandlerState<VisaDirectConfirmTransferResponse?>?> = _confirmTransferState.asStateFlow()

    /**
     * The total captured at preTransfer time and later subtracted from the local balance; it is 0
     * when fee info or its total is missing.
     */
    private var totalAmount: Long = 0L

    fun preTransfer(
        recipientInfoItem: VisaDirectRecipientInfoItem?,
        calculatedFeeInfoItem: VisaDirectCalculateDataItem?,
        transferType: String,
    ) {
        // Drops repeat calls only while a call is in flight; after Success or Error the step can
        // run again.
        if (_preTransferState.value == ResultHandlerState.Loading) return

        _preTransferState.value = ResultHandlerState.Loading

        val sum = calculatedFeeInfoItem?.actualAmount
        val to = recipientInfoItem?.pan
        val fn = recipientInfoItem?.firstName
        val sn = recipientInfoItem?.lastName
        // A source that is not purely numeric, such as "12ab", becomes null, and the balance
        // update then gets a null source.
        val from = calculatedFeeInfoItem?.source?.toLongOrNull()
        // With no fee info, the request is sent with the fee not included.
        val inFee = calculatedFeeInfoItem?.includeFee ?: false
        // Keep digits only
        val tel = recipientInfoItem?.phoneNumber?.replace("[^0-9]".toRegex(), "")

        request = VisaDirectTransferRequest(sum, to, sn, fn, from, inFee, phone = tel)
        totalAmount = calculatedFeeInfoItem?.total?.toLong().orZero()

        viewModelScope.launch {
            // Every emission overwrites the state, so observers see only the latest result; a
            // Success may carry null data.
            visaDirectUseCase.preTranfer(transferType, request!!).collect {
                when (it) {
                    is ResultData.Success -> _preTransferState.value = ResultHandlerState.Success(it.data)
                    is ResultData.Failure -> _preTransferState.value = ResultHandlerState.Error(it.exception)
                }
            }
        }
    }

    fun confirmTransfer(code: String, transferType: String) {
        // Repeat calls are ignored while a confirm call is loading, the same guard preTransfer
        // uses.
        if (_confirmTransferState.value == ResultHandlerState.Loading) return

        _confirmTransferState.value = ResultHandlerState.Loading

        // Mutates the stored request in place, so a retry sends the same amounts with the newest
        // code.
        request?.code = code

        viewModelScope.launch {
            // Throws if preTransfer has not yet stored a request.
            visaDirectUseCase.transfer(transferType, request!!).collect {
                when (it) {
                    is ResultData.Success -> {
                        // The success state is set only after updateBalance returns, because that
                        // call suspends inside collect.
                        val res = it.data
                        // Local balance is reduced before Success is emitted, so observers already
                        // see it; the total including the fee is subtracted.
                        updateBalance(request?.from, totalAmount)
                        _confirmTransferState.value = ResultHandlerState.Success(res)
                    }

                    is ResultData.Failure -> _confirmTransferState.value = ResultHandlerState.Error(it.exception)
                }
            }
        }
    }

    /**
     * Passes the source id and the amount to subtract to the local balance use case.
     */
    private suspend fun updateBalance(from: Long?, subtractAmount: Long) {
        val params = UpdateLocalBalanceUseCaseParam(
            from,
            subtractAmount = subtractAmount
        )
        // Suspends the collecting coroutine until the local update completes.
        updateLocalBalanceUseCase.invoke(params)
    }
}
