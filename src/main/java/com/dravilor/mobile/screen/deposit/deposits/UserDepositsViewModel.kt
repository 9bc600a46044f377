/*
 * Holds the state for a screen that lists a user's deposits and runs the flow for closing the
 * selected one. Deposits are loaded into a state flow, and one of them is picked as the selection
 * by id, with its list index stored beside it. Closing runs in a fixed order: the dialog is
 * hidden, then a pre-close request is sent. If that request returns an empty code, OTP screen
 * params are emitted; if it returns a code, that code goes straight into the close request. When
 * the close request succeeds, the view model emits whether the deposit's balance was null or zero.
 * Errors from every request are passed to showError.
 */
package com.dravilor.mobile.screen.deposit.deposits

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.deposit.model.DepositDataItemModel
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCaseParams
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCaseParams
import com.dravilor.mobile.helpers.isNullOrZero
import com.dravilor.mobile.screen.deposit.details.DetailsScreenParams
import com.dravilor.mobile.screen.deposit.details.toDetailsUiModel
import com.dravilor.mobile.screen.deposit.otp.DepositOTPScreenParams
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserDepositsViewModel @Inject constructor(
    private val depositsUseCase: GetDepositsUseCase,
    private val preCloseDepositUseCase: PreCloseDepositUseCase,
    private val closeDepositUseCase: CloseDepositUseCase,
    private val resUtil: ResUtil,
    private val textUtil: TextUtil,
    private val dateTimeUtil: DateTimeUtil,
    analyticsManager: AnalyticsManager
) : BaseComposeViewModel(analyticsManager) {

    init {
        // Runs once per view model instance, so the analytics view event is sent once however
        // often deposits are reloaded.
        triggerEvent(AnalyticsManager.Event.ViewDeposit)
    }

    /**
     * Stays null until setDeposits or a successful load, so null means not loaded yet and an empty
     * list means loaded with no deposits.
     */
    private val _userDeposits: MutableStateFlow<List<DepositDataItemModel>?> =
        MutableStateFlow(null)
    val userDeposits: StateFlow<List<DepositDataItemModel>?> = _userDeposits

    private val _selectedDeposit: MutableStateFlow<DepositDataItemModel?> =
        MutableStateFlow(null)
    val selectedDeposit: StateFlow<DepositDataItemModel?> = _selectedDeposit

    /**
     * Holds the selected deposit's position in _userDeposits, not its id, and falls back to 0 when
     * no position is found.
     */
    private val _selectedDepositId: MutableStateFlow<Int> =
        MutableStateFlow(0)
    val selectedDepositId: StateFlow<Int> = _selectedDepositId

    private val _showCloseDepositAlert: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showCloseDepositAlert: StateFlow<Boolean> = _showCloseDepositAlert

    /**
     * With no replay or buffer, a value reaches only collectors that are active when it is
     * emitted, and emit suspends until they receive it.
     */
    private val _onCloseSuccess = MutableSharedFlow<Boolean>()
    val onCloseSuccess: SharedFlow<Boolean> = _onCloseSuccess.asSharedFlow()

    private val _preCloseDepositState = MutableSharedFlow<DepositOTPScreenParams>()
    val preCloseDepositState: SharedFlow<DepositOTPScreenParams> =
        _preCloseDepositState.asSharedFlow()

    /**
     * Maps the current selection into detail rows and returns an empty list when nothing is
     * selected.
     */
    fun getSelectedDepositDetails(): List<DetailsScreenParams> {
        return _selectedDeposit.value?.toDetailsUiModel(
            resUtil = resUtil,
            mDateTimeUtil = dateTimeUtil,
            mTextUtil = textUtil
        ) ?: listOf()
    }

    fun setDeposits(depositsList: List<DepositDataItemModel>) {
        _userDeposits.update { depositsList }
    }

    /**
     * The index is looked up after the selection is stored, so it is matched against depositItem's
     * id. For ids [5, 9], selecting 9 gives 1. An id not in the list, or a list not loaded yet,
     * gives 0.
     */
    fun setSelectedDeposit(depositItem: DepositDataItemModel) {
        _selectedDeposit.update { depositItem }
        _selectedDepositId.update {
            _userDeposits.value?.indexOfFirst {
                it.id == _selectedDeposit.value?.id ?: depositItem.id
            }.takeIf { it != -1 }.orZero()
        }
    }

    /**
     * The alert is cleared before the request starts, so it does not stay on screen during
     * loading.
     */
    fun onCloseDeposit() {
        hideDialog()
        preCloseDeposit()
    }

    fun showDialog() {
        _showCloseDepositAlert.value = true
    }

    fun hideDialog() {
        _showCloseDepositAlert.value = false
    }

    fun getUserDeposits(depositId: Long) {
        viewModelScope.launch {
            showLoading(true)
            // Each result emitted by the flow is handled, and every success replaces both the list
            // and the selection.
            depositsUseCase.invoke(Unit).collect {
                if (it.isSuccess) {
                    val deposits = it.getOrThrow().data
                    _userDeposits.value = deposits
                    // -1 selects the first deposit in the list
                    _selectedDeposit.value = deposits.firstOrNull { deposit ->
                        depositId == -1L || deposit.id == depositId
                    }
                    // The index follows the deposit matched above, or 0 when none matched.
                    _selectedDepositId.value = deposits.indexOfFirst { deposit ->
                        depositId == -1L || deposit.id == depositId
                    }.coerceAtLeast(0)
                    // The selection becomes null when no id matches; for example, ids [5, 9] and
                    // depositId 7 leave no deposit selected.
                    showLoading(false)
                }
                it.exceptionOrNull()?.let { e -> showError(e) }
            }
        }
    }

    private fun preCloseDeposit() {
        viewModelScope.launch {
            showLoading(true)
            // The code starts as null so that the same customer, deposit and branch values feed
            // the pre-close call now and the close call later through copy. With no selection
            // these are empty strings and id 0.
            val params = CloseDepositUseCaseParams(
                code = null,
                customerId = _selectedDeposit.value?.customerId.orEmpty(),
                depositId = _selectedDeposit.value?.id.orZero(),
                depositBranch = _selectedDeposit.value?.branch.orEmpty()
            )
            preCloseDepositUseCase.invoke(
                PreCloseDepositUseCaseParams(
                    customerId = params.customerId,
                    depositId = params.depositId,
                    depositBranch = params.depositBranch
                )
            ).collect {
                if (it.isSuccess) {
                    it.getOrThrow().let {
                        when {
                            // An empty code sends the user to OTP entry, carrying sendTo and a
                            // flag that is true when the balance is null or zero; any other code
                            // closes the deposit at once.
                            it.code.isEmpty() -> {
                                _preCloseDepositState.emit(
                                    DepositOTPScreenParams(
                                        sendTo = it.sendTo,
                                        preCloseDepositParams = PreCloseDepositUseCaseParams(
                                            customerId = params.customerId,
                                            depositId = params.depositId,
                                            depositBranch = params.depositBranch,
                                            isClosedWithZeroAmount = _selectedDeposit.value?.saldo.isNullOrZero()
                                        )
                                    )
                                )
                            }

                            else -> closeDeposit(
                                params.copy(code = it.code)
                            )
                        }
                    }
                }
                it.exceptionOrNull()?.let { e -> showError(e) }
            }
        }
    }

    /**
     * Runs in its own coroutine, and its success is the only place where loading is turned off
     * after the pre-close call passes a code into it.
     */
    private fun closeDeposit(params: CloseDepositUseCaseParams) {
        viewModelScope.launch {
            closeDepositUseCase.invoke(params).collect {
                if (it.isSuccess) {
                    it.getOrThrow().let {
                        // The balance check reads the selection at the moment of success and emits
                        // true when the balance is null or zero.
                        _onCloseSuccess.emit(
                            _selectedDeposit.value?.saldo.isNullOrZero()
                        )
                        showLoading(false)
                    }
                }
                it.exceptionOrNull()?.let { e -> showError(e) }
            }
        }
    }
}
