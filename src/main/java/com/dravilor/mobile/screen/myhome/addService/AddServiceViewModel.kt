/*
 * Backs a screen where the user picks one of a supplier's menus, fills in that menu's parameters,
 * and then adds an account, generates one, or looks up personal account info. getSupplierById
 * loads the supplier once and sets the title and button text for the action type. setParameters
 * and dataChanged keep the selected menu, its parameter list and a validity flag in StateFlows.
 * The three request methods read that shared state and run a use case in viewModelScope. On
 * success they fire a one-shot event in the view state, which the screen clears through
 * setShowMessageConsumed, and on failure they pass the error to showError.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierValueModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByUseCase
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.addService.viewState.AddServiceViewState
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.util.ResUtil
import de.belraria.composestateevents.consumed
import de.belraria.composestateevents.triggered
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The screen reads every piece of state here through read-only StateFlows, and only the methods of
 * this class write to the backing MutableStateFlows.
 */
class AddServiceViewModel @Inject constructor(
    private val getSuppliersUseCase: GetSupplierByUseCase,
    private val addAccountUseCase: AddAccountUseCase,
    private val accountGenerateUseCase: AccountGenerateUseCase,
    private val getPersonalAccountInfoUseCase: GetPersonalAccountInfoUseCase,
    private val resUtil: ResUtil
) : BaseComposeViewModel() {
    /**
     * Stays null until the first successful load, and getSupplierById uses that null as its "not
     * loaded yet" check.
     */
    private val _supplier = MutableStateFlow<SupplierModel?>(null)
    val supplier: StateFlow<SupplierModel?> = _supplier

    private val _menus = MutableStateFlow<List<SupplierMenuModel>>(emptyList())
    val menus: StateFlow<List<SupplierMenuModel>> = _menus

    var additionalLength: Int = 0
        set(value) {
            field = value
        }
    private val _parameters = MutableStateFlow<List<SupplierParameterModel>>(emptyList())
    val parameters: StateFlow<List<SupplierParameterModel>> = _parameters

    private val _isValid = MutableStateFlow(false)
    val isValid: StateFlow<Boolean> = _isValid

    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title

    private val _buttonTitle = MutableStateFlow("")
    val buttonTitle: StateFlow<String> = _buttonTitle

    private var type: SuppliersActionType = SuppliersActionType.ADD_SUPPLIER

    private val _selectedMenu = MutableStateFlow<SupplierMenuModel?>(null)
    val selectedMenu: StateFlow<SupplierMenuModel?> = _selectedMenu

    /**
     * Holds the one-shot success events: processSuccessEvent carries personal account data,
     * processSuccessAccountEvent carries generated account data, and processSuccessAddedEvent
     * carries nothing.
     */
    private val _myViewState = MutableStateFlow(AddServiceViewState())
    val myViewState: StateFlow<AddServiceViewState> = _myViewState.asStateFlow()
    val prefixValue = mutableListOf<SupplierValueModel>()
    fun getSupplierById(supplierId: String, type: SuppliersActionType) {
        this.type = type
        when (type) {
            SuppliersActionType.ADD_SUPPLIER -> {
                _title.value = resUtil.getString(R.string.add_service_text)
                _buttonTitle.value = resUtil.getString(R.string.add)
            }

            SuppliersActionType.MAKE_PAYMENT -> {
                _title.value = resUtil.getString(R.string.payment)
                _buttonTitle.value = resUtil.getString(R.string.go_to_payment)
            }

            // For EDIT_ACCOUNT, title and buttonTitle keep whatever values they already had.
            SuppliersActionType.EDIT_ACCOUNT -> {
            }
        }
        // The fetch runs only while no supplier is loaded, so a later call with a different
        // supplierId updates the type and texts but keeps the first supplier.
        if (_supplier.value == null) {
            showLoading(true)
            viewModelScope.launch {
                getSuppliersUseCase.invoke(supplierId).collect { result ->
                    result.onSuccess {
                        showLoading(false)
                        _supplier.value = it.data
                        _menus.value = it.data.menus
                        // With exactly one menu, its parameters are shown straight away; with
                        // several menus, parameters stay as they were until setParameters is
                        // called with isMenuChanged set.
                        if (_menus.value.size == 1) {
                            _parameters.value =
                                it.data.menus.getOrNull(0)?.parameters.orEmpty()
                        }
                    }
                    result.onFailure {
                        showError(it)
                    }
                }
            }
        }
    }

    fun getPersonalAccountInfo() {
        // When no supplier is loaded, no request is sent and no loading indicator is shown.
        supplier.value?.let {
            // This request uses the selected menu's id, falling back to the first menu, and sends the
            // flattened parameters with master subparameters included.
            val requestParams = GetPersonalAccountInfoParam(
                "0",
                null,
                (selectedMenu.value ?: it.menus.getOrNull(0))?.id,
                null,
                getRequestParams()
            )
            viewModelScope.launch {
                showLoading(true)
                getPersonalAccountInfoUseCase(requestParams).collect { result ->
                    result.onSuccess {
                        showLoading(false)
                        _myViewState.update { state ->
                            state.copy(processSuccessEvent = triggered(result.getOrThrow().data))
                        }
                    }
                    result.onFailure {
                        showError(it)
                    }
                }
            }
        }
    }

    /**
     * Resets all three events at once, so the screen calls this after it has handled whichever
     * event fired.
     */
    fun setShowMessageConsumed() {
        _myViewState.update {
            it.copy(processSuccessEvent = consumed(), processSuccessAddedEvent = consumed, processSuccessAccountEvent = consumed())
        }
    }

    /**
     * Walks the top-level parameters in order and appends each one, followed by the subparameters
     * it selects, into a single flat list.
     */
    private fun getRequestParams(): List<PaymentSupplierParameterModel> {
        val requestParams = mutableListOf<PaymentSupplierParameterModel>()
        parameters.value.forEach {
            addRequestParams(requestParams, it)
        }
        return requestParams
    }

    private fun addRequestParams(
        requestParams: MutableList<PaymentSupplierParameterModel>?,
        parameter: SupplierParameterModel?,
    ) {
        // The parameter is appended before its subparameter, which gives depth-first order: for
        // master A whose value "2" matches the option {value "2", subparam C}, the list becomes A,
        // C, and then whatever C itself selects.
        requestParams?.add(PaymentSupplierParameterModel(id = parameter?.id, value = parameter?.value))
        if (parameter?.type == "master" && parameter.value != null) {
            // Only the first option whose value equals the current value is used. If no option
            // matches, or the match has no subparam, the recursion stops at this parameter.
            val currentRequestParams = parameter.values?.firstOrNull {
                it.value == parameter.value
            }?.subparam
            currentRequestParams?.let { addRequestParams(requestParams = requestParams, parameter = it) }
        }
    }

    /**
     * Unlike getPersonalAccountInfo, this sends _parameters as they are, without adding master
     * subparameters.
     */
    fun addAccount(homeId: Long) {
        showLoading(true)
        val supplierModel = supplier.value
        viewModelScope.launch {
            addAccountUseCase.invoke(
                AddAccountUseCaseParam(
                    supplierId = supplierModel?.id?.toLongOrNull().orDefault(),
                    homeId = homeId,
                    supplierMenuId = selectedMenu.value?.id?.toLongOrNull().orDefault(),
                    supplierParameters = _parameters.value,
                )
            ).collect { result ->
                result.onSuccess {
                    showLoading(false)
                    _myViewState.update {
                        it.copy(processSuccessAddedEvent = triggered)
                    }
                }
                result.onFailure {
                    showError(it)
                }
            }
        }
    }

    fun getAccount() {
        showLoading(true)
        val supplierModel = supplier.value
        viewModelScope.launch {
            accountGenerateUseCase.invoke(
                AccountGenerateUseCaseParam(
                    supplierId = supplierModel?.id?.toLongOrNull().orDefault(),
                    supplierMenuId = selectedMenu.value?.id?.toLongOrNull().orDefault(),
                    supplierParameters = _parameters.value,
                    transferType = supplierModel?.transferType.orEmpty()
                )
            ).collect { result ->
                result.onSuccess { accountData ->
                    showLoading(false)
                    _myViewState.update {
                        it.copy(processSuccessAccountEvent = triggered(accountData))
                    }
                }
                result.onFailure { showError(it) }
            }
        }
    }

    /**
     * Replaces the parameter whose id matches copy.id and keeps the rest of the list unchanged.
     */
    fun dataChanged(copy: SupplierParameterModel) {
        // The flag starts true, so if no parameter matches copy.id, isValid becomes true. Only the
        // edited parameter is checked, not the others.
        var valid = true
        _parameters.value = _parameters.value.map {
            if (it.id == copy.id) {
                // The edited value is valid when its length lies within [minLength, length]
                valid = (copy.minLength.toLongOrNull().orZero() <= copy.value.length.toLong()
                        && copy.length.toLongOrNull().orZero() >= copy.value.length.toLong())
                // Example: minLength "3", length "10" and value "12345" give 3 <= 5 and 10 >= 5,
                // so the value is valid; "12" fails because 3 > 2.
                copy
            } else it
        }
        _isValid.value = valid
    }

    /**
     * When isMenuChanged is false, only selectedMenu changes, and the current parameters and
     * validity are kept.
     */
    fun setParameters(menu: SupplierMenuModel, isMenuChanged: Boolean = false) {
        if (isMenuChanged) {
            _parameters.value = emptyList()
            _parameters.value = menu.parameters
            // Validity is reset because the new menu's parameters have not been edited yet;
            // dataChanged sets it again on the next edit.
            _isValid.value = false
        }
        _selectedMenu.value = menu
    }
}
