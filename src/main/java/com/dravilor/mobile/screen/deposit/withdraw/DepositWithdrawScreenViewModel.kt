/*
 * Backs a screen for withdrawing money from a deposit, tracking the chosen deposit, the typed
 * amount and two flags: whether the amount equals the whole balance and whether it is
 * withdrawable. saveDeposit should run before any amount is entered, because both checks compare
 * against the stored deposit's balance. performAction asks the pre-transfer use case for a
 * withdrawal preview and emits the result as confirmation parameters on onProcessSuccess.
 */
package com.dravilor.mobile.screen.deposit.withdraw

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.getAmountInCents
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseParams
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.screen.deposit.confirmation.model.DepositConfirmationParams
import com.dravilor.mobile.screen.deposit.withdraw.model.DepositWithdrawParams
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.extensions.space
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DepositWithdrawScreenViewModel @Inject constructor(
    private val depositsPreTransferUseCase: DepositsPreTransferUseCase,
    private val resUtil: ResUtil,
    private val textUtil: TextUtil
) : BaseComposeViewModel() {

    /**
     * Set by saveDeposit and read for the balance, id and branch in the checks and in the request.
     */
    private val _depositItem = MutableStateFlow<DepositWithdrawParams?>(null)
    val depositItem = _depositItem as StateFlow<DepositWithdrawParams?>


    /**
     * Holds the raw text from the input. It is converted with getAmountInCents only when it is
     * compared or sent.
     */
    private val _amount = MutableStateFlow<String?>(null)
    val amount = _amount as StateFlow<String?>

    private val _isMaxAmount = MutableStateFlow(false)
    val isMaxAmount = _isMaxAmount as StateFlow<Boolean>

    private val _validAmount = MutableStateFlow(false)
    val validAmount = _validAmount as StateFlow<Boolean>

    /**
     * Has no replay, so a confirmation emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _onProcessSuccess = MutableSharedFlow<DepositConfirmationParams>()
    val onProcessSuccess = _onProcessSuccess.asSharedFlow()

    fun saveDeposit(deposit: DepositWithdrawParams) {
        _depositItem.value = deposit
    }

    /**
     * Refreshes validAmount, then starts the pre-transfer request.
     */
    fun performAction() {
        validateField()
        preWithdrawAction()
    }

    /**
     * Both checks read _amount, so they must run after the assignment.
     */
    fun onAmountEntered(amount: String) {
        _amount.value = amount
        checkIfMaxAmount()
        validateField()
    }

    /**
     * Fills the field with the whole balance formatted by tiyinToSum. Routing it through
     * onAmountEntered updates both flags as if the user had typed it.
     */
    fun onMagnetClick() = onAmountEntered(textUtil.tiyinToSum(_depositItem.value?.balance.orZero(), true))

    private fun preWithdrawAction() {
        viewModelScope.launch {
            showLoading(true)
            // The same cents string is sent to the use case and carried into the confirmation
            // params, so the confirmation refers to the amount that was previewed.
            val depositSum = _amount.value?.getAmountInCents().toString()
            depositsPreTransferUseCase.invoke(
                DepositsPreTransferUseCaseParams(
                    type = DepositComposeActionType.WITHDRAW,
                    depositId = _depositItem.value?.id.orZero(),
                    depositBranch = _depositItem.value?.branch ?: "",
                    isSendOtp = false,
                    amount = depositSum
                )
            ).collect {
                // Appends a total row, formatted with the currency label, to the server's rows.
                // Loading is hidden only after emit returns.
                it.onSuccess { model ->
                    _onProcessSuccess.emit(
                        DepositConfirmationParams(
                            data = model.data.plus(
                                KeyValueModel(
                                    id = resUtil.getString(R.string.total),
                                    value = textUtil.tiyinToSum(model.total, true).space(resUtil.getString(R.string.uzs))
                                )
                            ),
                            headerTitle = model.header.value,
                            depositType = DepositComposeActionType.WITHDRAW,
                            depositId = _depositItem.value?.id.orZero(),
                            depositBranch = _depositItem.value?.branch ?: "",
                            amount = depositSum,
                            code = model.code,
                            sendTo = model.sendTo,
                            headerIcon = model.header.id
                        )
                    )
                    showLoading(false)
                }
                // Failures are handed to showError from the base view model.
                it.exceptionOrNull()?.let { err -> showError(err) }
            }
        }
    }

    /**
     * True only when an amount exists and its cents value equals the balance exactly.
     */
    private fun checkIfMaxAmount() {
        val depositBalance = _depositItem.value?.balance.orZero()
        _isMaxAmount.value = _amount.value != null &&
                depositBalance == _amount.value!!.getAmountInCents()
    }

    /**
     * Valid when nonzero and not above the balance. With a balance of 50000, an amount of 60000
     * cents is rejected and 50000 is accepted.
     */
    private fun validateField() {
        val currentAmount = _amount.value?.getAmountInCents().orZero()
        _validAmount.value = currentAmount != 0L && currentAmount <= _depositItem.value?.balance.orZero()
    }
}
