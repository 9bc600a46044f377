/*
 * Drives an OTP confirmation screen for two flows, chosen by the screen parameters: a deposit
 * transfer when depositConfirmationParams is set, and an early deposit closure when
 * preCloseDepositParams is set. setParams must be called before any click, because both click
 * handlers read the stored data. Typed text goes through changeValue into otpCode, which also
 * recomputes isValidOTP. Confirm sends the current code to the transfer or close use case, while
 * resend repeats the preliminary request that sends a new code. Results leave as one-shot events
 * on shared flows, and failures go to showError.
 */
package com.dravilor.mobile.screen.deposit.otp.viewModel

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.app.Constants.OTP_CODE_LENGTH
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.deposit.model.orDefault
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCaseParams
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseParams
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCaseParams
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCase
import com.dravilor.mobile.screen.deposit.confirmation.model.DepositConfirmationParams
import com.dravilor.mobile.screen.deposit.otp.DepositOTPScreenParams
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DepositsOTPScreenViewModel @Inject constructor(
    private val depositsPreTransferUseCase: DepositsPreTransferUseCase,
    private val depositsTransferUseCase: DepositsTransferUseCase,
    private val preCloseDepositUseCase: PreCloseDepositUseCase,
    private val closeDepositUseCase: CloseDepositUseCase
) : BaseComposeViewModel() {
    /**
     * Null until setParams runs; while null, both click handlers fall through every branch and do
     * nothing.
     */
    private var data: DepositOTPScreenParams? = null

    private val _otpCode = MutableStateFlow("")
    val otpCode: StateFlow<String> = _otpCode

    /**
     * Both resend paths emit here, so a collector cannot tell a repeated pre-transfer from a
     * repeated pre-close. Like the other shared flows in this class it has no replay, so an event
     * emitted while nobody collects is lost.
     */
    private val _onPreTransferSuccess = MutableSharedFlow<Boolean>()
    val onPreTransferSuccess: SharedFlow<Boolean> = _onPreTransferSuccess.asSharedFlow()

    /**
     * Carries the same confirmation parameters the transfer request was built from, so a collector
     * receives the values that were sent.
     */
    private val _onTransferSuccess = MutableSharedFlow<DepositConfirmationParams?>()
    val onTransferSuccess: SharedFlow<DepositConfirmationParams?> = _onTransferSuccess.asSharedFlow()

    private val _closeDepositState = MutableSharedFlow<Boolean>()
    val closeDepositState: SharedFlow<Boolean> = _closeDepositState.asSharedFlow()

    private val _isValidOTP = MutableStateFlow(false)
    val isValidOTP: StateFlow<Boolean> = _isValidOTP

    fun setParams(data: DepositOTPScreenParams?) {
        this.data = data
    }

    /**
     * Each call replaces the whole code rather than appending to it, so the caller must pass the
     * full current text.
     */
    fun changeValue(value: String) {
        _otpCode.value = value
        validate()
    }

    /**
     * The transfer branch is checked first, so if both parameter sets were present, confirming
     * would perform a transfer and never close the deposit.
     */
    fun onConfirmClick() {
        if (data?.depositConfirmationParams != null) {
            performTransfer()
        } else if (data?.preCloseDepositParams != null) {
            closeDeposit(_otpCode.value)
        }
    }

    /**
     * Uses the same branch order as onConfirmClick, so resend always repeats the preliminary step
     * of the flow that confirm completes.
     */
    fun onResendClick() {
        if (data?.depositConfirmationParams != null) {
            performPreTransfer()
        } else if (data?.preCloseDepositParams != null) {
            preCloseDeposit()
        }
    }

    private fun performTransfer() {
        viewModelScope.launch {
            showLoading(true)
            // Missing fields become empty strings, zero or the type default instead of aborting,
            // so a request is still sent when params are partly or wholly null.
            val params = data?.depositConfirmationParams
            // The OTP is read from the state flow inside the coroutine, so it is whatever value
            // the field holds when the request is built.
            depositsTransferUseCase.invoke(
                DepositsTransferUseCaseParams(
                    type = params?.depositType.orDefault(),
                    from = params?.from.orEmpty(),
                    fromMfo = params?.fromMfo.orEmpty(),
                    depositId = params?.depositId.orZero(),
                    depositBranch = params?.depositBranch.orEmpty(),
                    depositType = params?.dep.orEmpty(),
                    amount = params?.amount.orEmpty(),
                    code = _otpCode.value
                )
            ).collect {
                // The event is emitted before loading is hidden, and emit suspends until every
                // active collector has taken the value.
                if (it.isSuccess) {
                    _onTransferSuccess.emit(params)
                    showLoading(false)
                }
                // A Result is either success or failure, so each emitted item triggers at most one
                // of these two branches.
                it.exceptionOrNull()?.let {
                    showError(it)
                }
            }
        }
    }

    private fun performPreTransfer() {
        viewModelScope.launch {
            showLoading(true)
            val params = data?.depositConfirmationParams
            // This request is built from the same fields as the transfer, but it carries no code
            // and always asks for an OTP to be sent.
            depositsPreTransferUseCase.invoke(
                DepositsPreTransferUseCaseParams(
                    type = params?.depositType.orDefault(),
                    from = params?.from.orEmpty(),
                    fromMfo = params?.fromMfo.orEmpty(),
                    depositId = params?.depositId.orZero(),
                    depositBranch = params?.depositBranch.orEmpty(),
                    depositType = params?.dep.orEmpty(),
                    isSendOtp = true,
                    amount = params?.amount.orEmpty()
                )
            ).collect {
                // Unlike performTransfer, loading is hidden for every emitted result before the
                // result is inspected.
                showLoading(false)
                if (it.isSuccess) {
                    _onPreTransferSuccess.emit(true)
                }
                it.exceptionOrNull()?.let {
                    showError(it)
                }
            }
        }
    }

    // The OTP code is considered complete once it has six characters
    private fun validate() {
        // The check uses exact equality rather than a minimum, so a code one character too long is
        // invalid just like one too short. Only the length is checked, so letters count the same
        // as digits.
        _isValidOTP.value = _otpCode.value.length == OTP_CODE_LENGTH
    }

    private fun preCloseDeposit() {
        viewModelScope.launch {
            // Both guards run before showLoading, so a missing parameter set exits without ever
            // showing loading.
            val params = data ?: return@launch
            val preCloseParams = params.preCloseDepositParams ?: return@launch
            showLoading(true)
            // The stored pre-close parameters are passed through unchanged, unlike the transfer
            // paths, which rebuild their request field by field.
            preCloseDepositUseCase.invoke(preCloseParams).collect {
                showLoading(false)
                if (it.isSuccess) {
                    _onPreTransferSuccess.emit(true)
                }
                it.exceptionOrNull()?.let {
                    showError(it)
                }
            }
        }
    }

    /**
     * The code arrives as an argument taken from otpCode at click time, rather than being read
     * later inside the coroutine.
     */
    private fun closeDeposit(code: String) {
        viewModelScope.launch {
            showLoading(true)
            // Null parameters become an empty customerId and branch and a zero depositId.
            val cDUseCaseParams = CloseDepositUseCaseParams(
                code = code,
                customerId = data?.preCloseDepositParams?.customerId.orEmpty(),
                depositId = data?.preCloseDepositParams?.depositId.orZero(),
                depositBranch = data?.preCloseDepositParams?.depositBranch.orEmpty()
            )
            closeDepositUseCase.invoke(cDUseCaseParams).collect {
                showLoading(false)
                if (it.isSuccess) {
                    // Emits the zero-amount flag, or false when that flag or the params are null.
                    // The data is read again only after the request succeeds.
                    _closeDepositState.emit(
                        data?.preCloseDepositParams?.isClosedWithZeroAmount ?: false
                    )
                }
                it.exceptionOrNull()?.let {
                    showError(it)
                }
            }
        }
    }
}
