/*
 * Runs the confirmation steps of a cash-by-QR transfer: a pre-confirmation, an OTP check, the
 * final confirmation and an OTP problem report. Each step builds a request, collects the flow
 * returned by CashByQrUseCase, and maps ResultData.Success or Failure into its own
 * ResultHandlerState flow. That flow starts at Ready and is set to Loading while the step runs. A
 * step ignores new calls while its own state is Loading, but the steps never block one another.
 * For a successful confirmation to refresh the cached balance, setUpdateBalanceParams must be
 * called before it.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseParam
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemDataItem
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CashByQrConfirmViewModel @Inject constructor(
    private val cashByQrUseCase: CashByQrUseCase,
    private val updateLocalBalanceUseCase: UpdateLocalBalanceUseCase
) : ViewModel() {

    /**
     * setReadyState never resets this state, so a Success or Error stays here until the next
     * preConfirmTransfer call sets Loading.
     */
    private val _preConfirmTransfer = MutableStateFlow<ResultHandlerState<CashByQrCreateTransferResponse>>(ResultHandlerState.Ready)

    val preConfirmTransfer: StateFlow<ResultHandlerState<CashByQrCreateTransferResponse>> =
        _preConfirmTransfer.asStateFlow()

    private val _confirmTransferState = MutableStateFlow<ResultHandlerState<Any>>(ResultHandlerState.Ready)

    val confirmTransferState: StateFlow<ResultHandlerState<Any>> =
        _confirmTransferState.asStateFlow()

    private val _otpState = MutableStateFlow<ResultHandlerState<CashByQrOtpCheckResponse>>(ResultHandlerState.Ready)

    val otpState: StateFlow<ResultHandlerState<CashByQrOtpCheckResponse>> =
        _otpState.asStateFlow()

    /**
     * The getter returns the mutable flow typed as a read-only StateFlow, while the other public
     * states wrap theirs with asStateFlow.
     */
    val otpErrorState: StateFlow<ResultHandlerState<Any>>
        get() = _otpErrorState

    private val _otpErrorState = MutableStateFlow<ResultHandlerState<Any>>(ResultHandlerState.Ready)

    /**
     * Stays null until setUpdateBalanceParams runs. While it is null, a successful confirmation
     * skips the balance refresh.
     */
    private var updateLocalBalanceUseCaseParam: UpdateLocalBalanceUseCaseParam? = null

    fun setUpdateBalanceParams(param: UpdateLocalBalanceUseCaseParam) {
        updateLocalBalanceUseCaseParam = param
    }

    fun preConfirmTransfer(transferId: String?) {
        // While a request is in flight, a repeated call returns here without starting a second
        // collection.
        if (_preConfirmTransfer.value == ResultHandlerState.Loading)
            return
        val request = CashByQrOtpCheckRequest(transferId = transferId)
        // Loading is set before the coroutine is launched, so a call made right after this one
        // already sees it and is dropped.
        _preConfirmTransfer.value = ResultHandlerState.Loading
        viewModelScope.launch {
            // Only Success and Failure items change the state; any other emission leaves it at
            // Loading.
            cashByQrUseCase.preConfirmTransfer(request).collect {
                if (it is ResultData.Success) {
                    _preConfirmTransfer.value = ResultHandlerState.Success(it.data)
                }
                if (it is ResultData.Failure) {
                    _preConfirmTransfer.value = ResultHandlerState.Error(it.exception)
                }
            }
        }
    }

    fun confirmTransfer(code: String, transferId: String?) {
        if (_confirmTransferState.value == ResultHandlerState.Loading)
            return
        _confirmTransferState.value = ResultHandlerState.Loading
        // Uses the same request type as pre-confirmation, but this time it also carries the
        // entered code.
        val request = CashByQrOtpCheckRequest(transferId = transferId, code = code)
        viewModelScope.launch {
            cashByQrUseCase.confirmTransfer(request).collect {
                if (it is ResultData.Success) {
                    // Refresh the locally cached balance when parameters were provided
                    updateLocalBalanceUseCaseParam?.let { param ->
                        updateLocalBalanceUseCase(param)
                    }
                    _confirmTransferState.value = ResultHandlerState.Success(it.data)
                }
                if (it is ResultData.Failure) {
                    _confirmTransferState.value = ResultHandlerState.Error(it.exception)
                }
            }
        }
    }

    fun confirmOtp(otpCode: String, transferId: String?) {
        if (_otpState.value == ResultHandlerState.Loading)
            return

        // With the same pattern, a second OTP submission is ignored until the first one reports
        // Success or Error.
        _otpState.value = ResultHandlerState.Loading

        val request = CashByQrOtpCheckRequest(code = otpCode, transferId = transferId)
        viewModelScope.launch {
            cashByQrUseCase.checkOtp(request).collect {
                if (it is ResultData.Success) {
                    _otpState.value = ResultHandlerState.Success(it.data)
                }
                if (it is ResultData.Failure) {
                    _otpState.value = ResultHandlerState.Error(it.exception)
                }
            }
        }
    }

    fun sendOtpProblem(text: String, transferId: String?) {
        if (_otpErrorState.value == ResultHandlerState.Loading)
            return
        _otpErrorState.value = ResultHandlerState.Loading
        // The report carries the fixed type "otp", the user's text and the transfer id, which may
        // be null.
        val problemDataItem = CashByQrProblemDataItem(
            transferId = transferId,
            problemMessage = text,
            type = "otp"
        )
        viewModelScope.launch {
            cashByQrUseCase.sendProblem(problemDataItem).collect {
                if (it is ResultData.Success) {
                    _otpErrorState.value = ResultHandlerState.Success(it.data)
                }
                if (it is ResultData.Failure) {
                    _otpErrorState.value = ResultHandlerState.Error(it.exception)
                }
            }
        }

    }

    /**
     * A StateFlow replays its latest value to each new collector. Resetting to Ready keeps a later
     * collector from receiving an old OTP or confirmation result again. The pre-confirmation and
     * problem-report states are left unchanged.
     */
    fun setReadyState() {
        _otpState.value = ResultHandlerState.Ready
        _confirmTransferState.value = ResultHandlerState.Ready
    }
}
