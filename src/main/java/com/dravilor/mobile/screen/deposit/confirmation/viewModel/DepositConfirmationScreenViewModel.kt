/*
 * Runs a two-step deposit transfer confirmation screen. setDeposit must be called first: it stores
 * the parameters and publishes the header icon and title. Each performAction call then runs one of
 * two steps. The pre-transfer step requests an OTP and stores the returned sendTo and code in the
 * held params. The final transfer uses that code. Both steps build their requests from the same
 * stored params, falling back to empty, zero or default values when they are missing, and report
 * results through one-shot shared flows.
 */
package com.dravilor.mobile.screen.deposit.confirmation.viewModel

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.deposit.model.orDefault
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseParams
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCaseParams
import com.dravilor.mobile.screen.deposit.confirmation.model.DepositConfirmationParams
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DepositConfirmationScreenViewModel @Inject constructor(
    private val depositsPreTransferUseCase: DepositsPreTransferUseCase,
    private val depositsTransferUseCase: DepositsTransferUseCase
) : BaseComposeViewModel() {

    /**
     * Tracks only the final transfer so that a repeated tap cannot start a second one;
     * pre-transfer launches are not tracked.
     */
    private var transferJob: Job? = null
    /**
     * State shared by both steps; after pre-transfer it is replaced by a copy carrying sendTo and
     * code, so the next performAction takes the transfer branch.
     */
    private var depositItem: DepositConfirmationParams? = null

    /**
     * With no replay or buffer, an emission made while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _onPreConfirmationSuccess = MutableSharedFlow<DepositConfirmationParams?>()
    val onPreConfirmationSuccess: SharedFlow<DepositConfirmationParams?> = _onPreConfirmationSuccess.asSharedFlow()

    private val _onConfirmationSuccess = MutableSharedFlow<DepositConfirmationParams?>()
    val onConfirmationSuccess: SharedFlow<DepositConfirmationParams?> = _onConfirmationSuccess.asSharedFlow()

    private val _transferIconUrlState: MutableStateFlow<String?> = MutableStateFlow(null)
    val transferIconUrlState: StateFlow<String?> = _transferIconUrlState.asStateFlow()

    private val _transferTitleState = MutableStateFlow<String?>(null)
    val transferTitleState: StateFlow<String?> = _transferTitleState.asStateFlow()

    fun setDeposit(data: DepositConfirmationParams) {
        depositItem = data
        // tryEmit on a MutableStateFlow always succeeds; a value equal to the current one does not
        // notify collectors.
        _transferIconUrlState.tryEmit(data.headerIcon)
        _transferTitleState.tryEmit(data.headerTitle)
    }

    // With a confirmation code already present the transfer is confirmed, otherwise the pre-transfer step runs first.
    fun performAction() {
        // A null, empty or whitespace-only code, for example "  ", falls through to the
        // pre-transfer step.
        depositItem?.code?.takeIf { it.isNotBlank() }?.let {
            transferDeposit(it)
            // Returning here keeps the pre-transfer request from also being sent.
            return
        }

        preTransferDeposit()
    }

    private fun preTransferDeposit() {
        showLoading(true)
        viewModelScope.launch {
            depositsPreTransferUseCase.invoke(
                DepositsPreTransferUseCaseParams(
                    type = depositItem?.depositType.orDefault(),
                    from = depositItem?.from.orEmpty(),
                    fromMfo = depositItem?.fromMfo.orEmpty(),
                    depositType = depositItem?.dep.orEmpty(),
                    depositId = depositItem?.depositId.orZero(),
                    depositBranch = depositItem?.depositBranch.orEmpty(),
                    isSendOtp = true,
                    amount = depositItem?.amount.orEmpty(),
                )
            ).collect { result ->
                if (result.isSuccess) {
                    // getOrThrow cannot throw after the isSuccess check; if no params were set,
                    // the copy is null and null is emitted.
                    depositItem = result.getOrThrow().let { data ->
                        depositItem?.copy(
                            sendTo = data.sendTo,
                            code = data.code
                        )
                    }
                    _onPreConfirmationSuccess.emit(depositItem)
                    showLoading(false)
                }
                // Failures are only passed to showError; depositItem keeps its previous value, so
                // another attempt repeats the pre-transfer step.
                result.exceptionOrNull()?.let { showError(it) }
            }
        }
    }

    private fun transferDeposit(code: String) {
        when {
            // While an earlier transfer is still running, the call is ignored.
            transferJob?.isActive == true -> return
            else -> {
                showLoading(true)
                transferJob = viewModelScope.launch {
                    depositsTransferUseCase.invoke(
                        DepositsTransferUseCaseParams(
                            type = depositItem?.depositType.orDefault(),
                            from = depositItem?.from.orEmpty(),
                            fromMfo = depositItem?.fromMfo.orEmpty(),
                            depositType = depositItem?.dep.orEmpty(),
                            depositId = depositItem?.depositId.orZero(),
                            depositBranch = depositItem?.depositBranch.orEmpty(),
                            amount = depositItem?.amount.orEmpty(),
                            code = code
                        )
                    ).collect { result ->
                        if (result.isSuccess) {
                            // Emits the stored params, which include the sendTo and code from the
                            // pre-transfer step.
                            _onConfirmationSuccess.emit(depositItem)
                        }

                        result.exceptionOrNull()?.let {
                            // Cancelling its own job stops collection after the first failure and
                            // leaves transferJob inactive, so the next performAction can start a
                            // fresh transfer.
                            transferJob?.cancel()
                            showError(it)
                        }
                    }
                }
            }
        }
    }
}
