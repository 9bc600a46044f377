/*
 * Drives a loan-account form for one supplier: getSupplierById picks the title and button text for
 * the requested action, loads the supplier, then loads the branch list. Field input arrives
 * through addLoanId, addMfo and addEarly, and each of these recomputes isValid. addAccount,
 * editAccount and getAccount build their request from the loaded supplier, its first menu and the
 * current form values, then report back through processSuccessEvent, processSuccessEditEvent or
 * onAccountSuccess. Loading and error display go through showLoading and showError from the base
 * view model.
 */
package com.dravilor.mobile.screen.myhome.front.p2l

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.BranchDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountLoanUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountLoanUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateLoanAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateLoanAccountUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetBranchesUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByUseCase
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.util.ResUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class P2lViewModel @Inject constructor(
    private val getSuppliersUseCase: GetSupplierByUseCase,
    private val addAccountUseCase: AddAccountLoanUseCase,
    private val getBranchesUseCase: GetBranchesUseCase,
    private val accountGenerateUseCase: AccountGenerateLoanUseCase,
    private val resUtil: ResUtil,
    private val updateAccountUseCase: UpdateLoanAccountUseCase,
) : BaseComposeViewModel() {

    private val _supplier: MutableStateFlow<SupplierModel?> = MutableStateFlow(null)
    val supplier: StateFlow<SupplierModel?> = _supplier


    private val _branches: MutableStateFlow<List<BranchDataItemModel>> = MutableStateFlow(emptyList())
    val branches: StateFlow<List<BranchDataItemModel>> = _branches

    private val _isValid = MutableStateFlow(false)
    val isValid: StateFlow<Boolean> = _isValid

    /**
     * Stays null until an add succeeds, and is then set to true; nothing shown resets it.
     */
    private val _processSuccessEvent = MutableStateFlow<Boolean?>(null)
    val processSuccessEvent: StateFlow<Boolean?> = _processSuccessEvent

    private val _processSuccessEditEvent = MutableStateFlow<Boolean?>(null)
    val processSuccessEditEvent: StateFlow<Boolean?> = _processSuccessEditEvent


    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title


    private val _loanId: MutableStateFlow<String> = MutableStateFlow("")
    val loanId: StateFlow<String> = _loanId

    /**
     * Created with no replay and no buffer, so emit suspends until collectors receive the value,
     * and a value emitted while nothing collects is dropped.
     */
    private val _onAccountSuccess: MutableSharedFlow<AccountDataModel> = MutableSharedFlow()
    val onAccountSuccess: SharedFlow<AccountDataModel> = _onAccountSuccess.asSharedFlow()

    private val _buttonTitle = MutableStateFlow("")
    val buttonTitle: StateFlow<String> = _buttonTitle

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing
    /**
     * Holds the action last passed to getSupplierById and starts as ADD_SUPPLIER.
     */
    private var type = SuppliersActionType.ADD_SUPPLIER


    /**
     * The title and button text are set at once, before any loading, so the header matches the
     * action even while the supplier request is pending. On each successful emission the branch
     * load is started before the supplier value is stored, and both loads run in viewModelScope.
     */
    fun getSupplierById(categoryId: String, type: SuppliersActionType) {
        this.type = type
        when (type) {
            SuppliersActionType.ADD_SUPPLIER -> {
                _title.value = resUtil.getString(R.string.add_service_text)
                _buttonTitle.value = resUtil.getString(R.string.add)

            }
            SuppliersActionType.MAKE_PAYMENT -> {
                _title.value = resUtil.getString(R.string.payment)
                _buttonTitle.value = resUtil.getString(R.string.pay)

            }
            SuppliersActionType.EDIT_ACCOUNT -> {
                _title.value = resUtil.getString(R.string.company_pos_edit)
                _buttonTitle.value = resUtil.getString(R.string.save)
            }
        }
        showLoading(true)
        viewModelScope.launch {
            getSuppliersUseCase.invoke(categoryId).collect {
                it.onSuccess { model ->
                    getBranchesInternal()
                    _supplier.value = model.data
                    showLoading(false)
                }
                it.onFailure {
                    showError(it)
                }
            }
        }
    }

    /**
     * The supplier and its first menu are read when the call is made, not inside the coroutine, so
     * a supplier that loads later is not used. A non-numeric accountId becomes 0 through orZero,
     * and missing or non-numeric supplier or menu ids fall back to orDefault. An mfo that was
     * never entered is sent as an empty string, and an early flag that was never chosen is sent as
     * false.
     */
    fun editAccount(homeId: Long, accountId: String) {
        showLoading(true)
        val supplier = this.supplier.value
        val menu = supplier?.menus?.firstOrNull()
        viewModelScope.launch {
            updateAccountUseCase.invoke(
                UpdateLoanAccountUseCaseParam(
                    accountId = accountId.toLongOrNull().orZero(),
                    supplierId = supplier?.id?.toLongOrNull().orDefault(),
                    homeId = homeId,
                    supplierMenuId = menu?.id?.toLongOrNull().orDefault(),
                    loanId = loanId.value,
                    loanMfo = mfo.value.orEmpty(),
                    early = isEarly.value.orFalse()
                )
            ).collect {
                it.onSuccess {
                    showLoading(false)
                    _processSuccessEditEvent.value = true
                }
                it.onFailure {
                    showError(it)
                }
            }
        }
    }

    /**
     * Sends the same fields as editAccount except accountId. Unlike the other requests, the
     * failure branch also turns the loading indicator off before showing the error.
     */
    fun addAccount(homeId: Long) {
        showLoading(true)
        val supplier = this.supplier.value
        val menu = supplier?.menus?.firstOrNull()
        viewModelScope.launch {
            addAccountUseCase.invoke(
                AddAccountLoanUseCaseParam(
                    supplierId = supplier?.id?.toLongOrNull().orDefault(),
                    homeId = homeId,
                    supplierMenuId = menu?.id?.toLongOrNull().orDefault(),
                    loanId = loanId.value,
                    loanMfo = mfo.value.orEmpty(),
                    early = isEarly.value.orFalse()

                )
            ).collect {
                it.onSuccess {
                    showLoading(false)
                    _processSuccessEvent.value = true
                }
                it.onFailure {
                    showLoading(false)
                    showError(it)
                }
            }
        }

    }

    /**
     * Every emission clears isRefreshing, whether it succeeded or failed, so a pull-to-refresh
     * spinner stops on the first result. The loading indicator is turned off only on success.
     */
    private fun getBranchesInternal() {
        viewModelScope.launch {
            showLoading(true)
            getBranchesUseCase.invoke(Unit).collect {
                _isRefreshing.value = false
                it.onFailure {
                    showError(it)
                }
                it.onSuccess {
                    showLoading(false)
                    this@P2lViewModel._branches.value = it.branches
                }

            }
        }
    }

    /**
     * Uses the same snapshot and fallbacks as addAccount, but the result is pushed through
     * onAccountSuccess instead of being stored in a state flow.
     */
    fun getAccount() {
        showLoading(true)
        val supplier = this.supplier.value
        val menu = supplier?.menus?.firstOrNull()
        viewModelScope.launch {
            // The supplier id goes into supplierId and the first menu id into supplierMenuId, as in
            // addAccount and editAccount.
            accountGenerateUseCase.invoke(
                AccountGenerateLoanUseCaseParam(
                    supplierId = supplier?.id?.toLongOrNull().orDefault(),
                    supplierMenuId = menu?.id?.toLongOrNull().orDefault(),
                    loanId = loanId.value,
                    loanMfo = mfo.value.orEmpty(),
                    early = isEarly.value.orFalse()
                )
            ).collect {
                it.onSuccess {
                    showLoading(false)
                    // emit is a suspending call, so this coroutine waits here until the collectors
                    // of onAccountSuccess receive the model.
                    _onAccountSuccess.emit(it)
                }
                it.onFailure {
                    showError(it)
                }
            }
        }
    }

    /**
     * Null means no repayment option has been chosen yet, which keeps isValid false.
     */
    private val _isEarly: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isEarly: StateFlow<Boolean?> = _isEarly

    fun addEarly(isEarly: Boolean) {
        _isEarly.value = isEarly
        checkValidation()
    }

    /**
     * Null until addMfo is first called. An empty string still counts as entered for validation.
     */
    private val _mfo: MutableStateFlow<String?> = MutableStateFlow(null)
    val mfo: StateFlow<String?> = _mfo

    fun addMfo(mfo: String) {
        _mfo.value = mfo
        checkValidation()
    }


    /**
     * Each key is the text form of a Boolean, paired with a localized label. The order is
     * repayment by schedule first, then early repayment.
     */
    val listOfVersion: List<KeyValueModel> = listOf(
        KeyValueModel(
            "false",
            resUtil.getString(R.string.repayment_by_graph)
        ),
        KeyValueModel(
            "true",
            resUtil.getString(R.string.early_repayment)
        ),
    )


    fun addLoanId(loanId: String) {
        _loanId.value = loanId
        checkValidation()

    }

    /**
     * _isEarly and _mfo are set only by addEarly and addMfo, so the form becomes valid only after
     * both have been called at least once. For example, addMfo("") followed by addEarly(false)
     * makes isValid true, even though the mfo is empty.
     */
    private fun checkValidation() {
        _isValid.value = isEarly.value != null && mfo.value != null && loanId.value != null
    }

    /**
     * Reloads only the branch list; the supplier already loaded stays as it is.
     */
    fun refresh() {
        getBranchesInternal()
    }

}
