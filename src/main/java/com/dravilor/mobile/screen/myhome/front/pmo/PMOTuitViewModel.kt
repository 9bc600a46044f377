/*
 * Backs a transfer form with two modes, government (budget) and organization, each kept as its own
 * draft in a separate state flow, while _pmoType points at the active one. Setup comes from
 * setArgs, which loads the supplier asynchronously and prefills fields from repeat-transfer
 * arguments, or from setSupplier with a supplier already in hand. Each setter copies the active
 * draft, republishes it through _pmoType and rewrites the matching validation flow. An account
 * number of a lookup length also starts an account-name lookup. addAccount and getAccount run
 * validate() and call their use case only when the error flows are blank, while editAccount sends
 * the draft without validating.
 */
package com.dravilor.mobile.screen.myhome.front.pmo

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.data.accounts.domain.GetAccountInfoParam
import com.dravilor.mobile.data.accounts.domain.GetAccountInfoUseCase
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.accounts.model.AccountInfoModel
import com.dravilor.mobile.domain.usecase.myhome.model.AccountDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.SuppliersListModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCaseUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountTuitUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountTuitUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateTuitAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateTuitAccountUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersParams
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCase
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoType
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.util.ResUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class PMOTuitViewModel
@Inject constructor(
    private val getSuppliersUseCase: GetSuppliersUseCase,
    private val addAccountUseCase: AddAccountTuitUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val resUtil: ResUtil,
    private val accountGenerateUseCase: AccountGeneratePMOUseCase,
    private val updateTuitAccountUseCase: UpdateTuitAccountUseCase
) : BaseComposeViewModel() {

    // Length limits used by the validators, with different account-number minimums per mode; the
    // lookup triggers in setAccountNumber use the literals 26 and 27 beside these.
    companion object {
        private const val MIN_REQUIRED_PURPOSE_LENGTH = 5
        private const val ORGANIZATION_MIN_REQUIRED_ACCOUNT_NUMBER_LENGTH = 20
        private const val GOVERNMENT_MIN_REQUIRED_ACCOUNT_NUMBER_LENGTH = 25
        private const val GOVERNMENT_MAX_REQUIRED_ACCOUNT_NUMBER_LENGTH = 26
        private const val MIN_REQUIRED_MFO_LENGTH = 5
    }

    // Set to true after addAccount succeeds and not reset here. A StateFlow does not emit a value
    // equal to its current one, so a later success while it is still true gives collectors nothing
    // new.
    private val _processSuccessEvent = MutableStateFlow<Boolean?>(null)
    val processSuccessEvent: StateFlow<Boolean?> = _processSuccessEvent

    private val _supplier = MutableStateFlow<SupplierModel?>(null)
    val supplier: StateFlow<SupplierModel?> = _supplier

    private val _menus = MutableStateFlow<List<SupplierMenuModel>>(emptyList())
    val menus: StateFlow<List<SupplierMenuModel>> = _menus

    private val _parameters = MutableStateFlow<List<SupplierParameterModel>>(emptyList())
    val parameters: StateFlow<List<SupplierParameterModel>> = _parameters


    // True when the purpose has at least MIN_REQUIRED_PURPOSE_LENGTH characters; it starts true so
    // an untouched form shows no purpose error.
    private val _isValid = MutableStateFlow(true)
    val isValid: StateFlow<Boolean> = _isValid

    // These String flows hold an error message, where an empty string means valid; they stay null
    // until a validator writes them.
    private val _isValidMfo = MutableStateFlow<String?>(null)
    val isValidMfo: StateFlow<String?> = _isValidMfo

    private val _isValidAccount = MutableStateFlow<String?>(null)
    val isValidAccount: StateFlow<String?> = _isValidAccount

    private val _isValidGovernmentAccount = MutableStateFlow<String?>(null)
    val isValidGovernmentAccount: StateFlow<String?> = _isValidGovernmentAccount

    private val _isValidAccountName = MutableStateFlow(true)
    val isValidAccountName: StateFlow<Boolean> = _isValidAccountName

    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title

    private val _buttonTitle = MutableStateFlow("")
    val buttonTitle: StateFlow<String> = _buttonTitle

    private var type: SuppliersActionType = SuppliersActionType.ADD_SUPPLIER

    // The two modes keep separate drafts, so switching with setIsGovernmentPaymentState keeps what
    // was typed in each. The drafts are replaced through copy, so every change must also be
    // written back to _pmoType.
    private val government = MutableStateFlow(PmoType.PmoGovernmentType())


    private val organization = MutableStateFlow(PmoType.PmoOrganizationType())


    // The form starts in organization mode.
    private val _pmoType = MutableStateFlow<PmoType>(organization.value)
    val pmoType: StateFlow<PmoType> = _pmoType

    // No replay or buffer, so an account emitted by getAccount while nothing collects is lost
    // rather than delivered later.
    private val _onAccountSuccess = MutableSharedFlow<AccountDataModel>()
    val onAccountSuccess: SharedFlow<AccountDataModel> = _onAccountSuccess.asSharedFlow()

    // True when the screen opened with repeat-transfer arguments; getAccountInfo then skips
    // lookups, so the prefilled account name is kept.
    private val _isRepeatingTransfer = MutableStateFlow(false)
    val isRepeatingTransfer: StateFlow<Boolean> = _isRepeatingTransfer.asStateFlow()

    private val _processSuccessEditEvent = MutableStateFlow<Boolean?>(null)
    val processSuccessEditEvent: StateFlow<Boolean?> = _processSuccessEditEvent

    // The mode is set before the fields so each value lands in the right draft. setAccountNumber
    // runs before setAccountName because the government branch of setAccountNumber clears the
    // name. The supplier load started first may finish after these steps, and it can still switch
    // to government mode and overwrite the account number with a budget number.
    fun setArgs(args: PmoScreenArgs, type: SuppliersActionType) {
        getSupplierById(args.supplierId, type)
        setIsGovernmentPaymentState(args.repeatTransferArgs?.isBudgetPayment.orFalse())
        _isRepeatingTransfer.value = args.repeatTransferArgs != null
        args.repeatTransferArgs?.let {
            // Empty values are skipped so the setters, which also validate, do not raise errors
            // for fields the repeat transfer left blank.
            if (it.mfo.isNotEmpty()) {
                setMfo(it.mfo)
            }
            if (it.accountNumber.isNotEmpty()) {
                setAccountNumber(it.accountNumber)
            }
            if (it.accountName.isNotEmpty()) {
                setAccountName(it.accountName)
            }
            if (it.purpose.isNotEmpty()) {
                changePurpose(it.purpose)
            }
        }
    }

    // Sets the title and button text for the action type, then loads suppliers and keeps the first
    // one whose transferType is "pmo"; its first menu supplies the parameters. isHome is true only
    // for ADD_SUPPLIER.
    private fun getSupplierById(categoryId: String, type: SuppliersActionType) {
        this.type = type
        val isHome = type == SuppliersActionType.ADD_SUPPLIER
        when (type) {
            SuppliersActionType.ADD_SUPPLIER -> {
                _title.value = resUtil.getString(R.string.add_service_text)
                _buttonTitle.value = resUtil.getString(R.string.add)
            }

            SuppliersActionType.MAKE_PAYMENT -> {
                _title.value = resUtil.getString(R.string.payment)
                _buttonTitle.value = resUtil.getString(R.string.move_to_transfer)
            }

            SuppliersActionType.EDIT_ACCOUNT -> {
                _title.value = resUtil.getString(R.string.company_pos_edit)
                _buttonTitle.value = resUtil.getString(R.string.save)
            }
        }
        // Loading is turned off only in the success branch below; failures go to showError.
        showLoading(true)
        viewModelScope.launch {
            getSuppliersUseCase.invoke(GetSuppliersParams(categoryId = categoryId, isHome = isHome))
                .collect {

                    if (it.isSuccess) {
                        val result = it.getOrNull() as SuppliersListModel
                        val data = result.data.firstOrNull { item -> item.transferType == "pmo" }
                        showLoading(false)

                        _supplier.value = data
                        _menus.value = data?.menus ?: emptyList()
                        _parameters.value =
                            _menus.value.firstOrNull()?.parameters ?: emptyList()
                        // This is the first value of the first parameter of the first menu, and
                        // any missing step gives "". A non-blank value switches to government mode
                        // and fills the account number, which can start a lookup in
                        // setAccountNumber.
                        val budgetNumber = _menus.value.firstOrNull()?.parameters?.firstOrNull()?.values?.firstOrNull()?.value ?: ""
                        if (!budgetNumber.isBlank()) {
                            setIsGovernmentPaymentState(true)
                            setAccountNumber(budgetNumber)
                        }
                    }
                    // Each emission is checked for both success and failure, so a failed result
                    // reports its error without touching the supplier state.
                    it.exceptionOrNull()?.let { error -> showError(error) }
                }
        }


    }

    // Sends the active draft as an update without running validate(). The supplier and first-menu
    // ids come from state loaded earlier, so a call made before the supplier arrives sends their
    // orDefault values. A non-numeric accountId goes through toLongOrNull and orZero.
    fun editAccount(homeId: Long, accountId: String) {
        showLoading(true)
        val supplier = supplier.value
        val menu = supplier?.menus?.firstOrNull()
        viewModelScope.launch {
            // When the draft has no mfo, the same literal fallback used by addAccount and
            // getAccount is sent; inn is always empty.
            updateTuitAccountUseCase.invoke(
                UpdateTuitAccountUseCaseParam(
                    accountId = accountId.toLongOrNull().orZero(),
                    supplierId = supplier?.id?.toLongOrNull().orDefault(),
                    homeId =  homeId,
                    supplierMenuId = menu?.id?.toLongOrNull().orDefault(),
                    purpose = pmoType.value.purpose,
                    inn = "",
                    accountName = pmoType.value.accountName,
                    mfo = pmoType.value.mfo ?: "00014",
                    to = pmoType.value.accountNumber,
                    isBudget =  pmoType.value is PmoType.PmoGovernmentType
                )
            ).collect {
                // The result is cast, but only the edit success flag is set from it.
                if (it.isSuccess) {
                    val result = it.getOrNull() as MyHomeModel
                    showLoading(false)
                    _processSuccessEditEvent.value = true
                }
                it.exceptionOrNull()?.let { error -> showError(error) }
            }
        }
    }
    // Clears the active draft's account name first so a name that belonged to the previous number
    // is not shown while the lookup runs. During a repeat transfer it returns before clearing
    // anything.
    private fun getAccountInfo(account: String, mfo: String?) {
        if (_isRepeatingTransfer.value) {
            return
        }
        when (pmoType.value) {
            is PmoType.PmoGovernmentType -> {
                government.value = government.value.copy(
                    accountName = ""
                )
                _pmoType.value = government.value
            }

            is PmoType.PmoOrganizationType -> {
                organization.value = organization.value.copy(
                    accountName = ""
                )
                _pmoType.value = organization.value
            }
        }
        // The mode is captured before launching so the response can be matched against it.
        val isGovernment = pmoType.value is PmoType.PmoGovernmentType
        viewModelScope.launch {
            getAccountInfoUseCase.invoke(GetAccountInfoParam(account = account, mfo = mfo))
                .collect {
                    if (it.isSuccess) {
                        val result = it.getOrNull() as AccountInfoModel
                        val active = pmoType.value
                        // A response is applied only if the mode is unchanged and the active
                        // number still equals the one looked up. For example, if typing 20 digits
                        // starts a lookup and a 21st digit starts another, the answer for the
                        // 20-digit number is dropped.
                        if ((active is PmoType.PmoGovernmentType) == isGovernment && active.accountNumber == account) {
                            setAccountName(result.name)
                        }
                    }
                    it.exceptionOrNull()?.let { error -> showError(error) }
                }
        }
    }

    // Recomputes every error flow from the active draft; addAccount and getAccount read these
    // flows right after, so they see current values.
    private fun validate() {
        validateMfo(pmoType.value.mfo)
        validateAccountNumber(
            pmoType.value.accountNumber,
            pmoType.value is PmoType.PmoGovernmentType
        )
        _isValidAccountName.value =
            pmoType.value.accountName.isNotBlank()
        _isValid.value = pmoType.value.purpose.length >= MIN_REQUIRED_PURPOSE_LENGTH
    }


    // For budget accounts this writes the government error flow and returns; otherwise it writes
    // the organization flow. Budget trace: blank gives required_field, 24 characters give the
    // minimum-length message with 25, exactly 26 gives the should_not_contain message with 26, and
    // 25 or 27 and more give "". Organization: blank or under 20 gives a message, and 20 or more
    // gives "".
    private fun validateAccountNumber(accountNumber: String, isBudget: Boolean) {
        if (isBudget) {
            _isValidGovernmentAccount.value =
                if (accountNumber.isBlank()) {
                    resUtil.getString(R.string.required_field)
                } else if (accountNumber.length < GOVERNMENT_MIN_REQUIRED_ACCOUNT_NUMBER_LENGTH) {
                    "${resUtil.getString(R.string.minimum_length)} $GOVERNMENT_MIN_REQUIRED_ACCOUNT_NUMBER_LENGTH ${
                        resUtil.getString(
                            R.string.characters
                        )
                    }"
                } else if (accountNumber.length == GOVERNMENT_MAX_REQUIRED_ACCOUNT_NUMBER_LENGTH) {
                    val count = GOVERNMENT_MAX_REQUIRED_ACCOUNT_NUMBER_LENGTH
                    val characters = resUtil.getString(R.string.characters)
                    "${resUtil.getString(R.string.should_not_contain)} $count $characters"
                } else {
                    ""
                }

            return
        }
        _isValidAccount.value =
            if (accountNumber.isBlank()) {
                resUtil.getString(R.string.required_field)
            } else if (accountNumber.length < ORGANIZATION_MIN_REQUIRED_ACCOUNT_NUMBER_LENGTH) {
                "${resUtil.getString(R.string.minimum_length)} $ORGANIZATION_MIN_REQUIRED_ACCOUNT_NUMBER_LENGTH ${
                    resUtil.getString(
                        R.string.characters
                    )
                }"
            } else {
                ""
            }

    }

    // For a null mfo the safe call yields null rather than true, so the required-field message is
    // skipped and the length test through orZero decides. For example, "123" gets the
    // minimum-length message and "12345" gets "".
    private fun validateMfo(mfo: String?) {
        _isValidMfo.value = if (mfo?.isBlank() == true) {
            resUtil.getString(R.string.required_field)
        } else if (mfo?.length.orZero() < MIN_REQUIRED_MFO_LENGTH) {
            "${resUtil.getString(R.string.minimum_length)} $MIN_REQUIRED_MFO_LENGTH ${
                resUtil.getString(
                    R.string.characters
                )
            }"
        } else {
            ""
        }
    }

    // Government drafts pass on purpose and account number alone; organization drafts also need
    // the mfo and the account name. When any check fails it returns before showing loading,
    // leaving the error flows for the screen.
    fun addAccount(homeId: Long) {
        validate()
        val isValidation = if (pmoType.value is PmoType.PmoGovernmentType) {
            isValid.value && isValidGovernmentAccount.value?.isBlank().orFalse()
        } else {
            isValid.value
                    && isValidAccount.value?.isBlank().orFalse()
                    && isValidMfo.value?.isBlank().orFalse()
                    && isValidAccountName.value
        }
        if (!isValidation) {
            return
        }

        showLoading(true)
        // The supplier is read once here, before the coroutine starts.
        val supplier = supplier.value
        viewModelScope.launch {
            addAccountUseCase.invoke(
                AddAccountTuitUseCaseParam(
                    supplierId = supplier?.id?.toLongOrNull().orDefault(),
                    homeId = homeId,
                    supplierMenuId = _menus.value.firstOrNull()?.id?.toLongOrNull().orDefault(),
                    purpose = pmoType.value.purpose,
                    inn = "",
                    accountName = pmoType.value.accountName,
                    mfo = pmoType.value.mfo ?: "00014",
                    to = pmoType.value.accountNumber,
                    isBudget = pmoType.value is PmoType.PmoGovernmentType
                )
            ).collect {
                if (it.isSuccess) {
                    val result = it.getOrNull() as MyHomeModel
                    showLoading(false)

                    _processSuccessEvent.value = true
                }
                it.exceptionOrNull()?.let { error -> showError(error) }
            }
        }
    }

    // Updates the active draft's purpose and rechecks only its length: "Rent" (4 characters) sets
    // isValid false, and "Rents" sets it true.
    fun changePurpose(purpose: String) {
        when (pmoType.value) {
            is PmoType.PmoGovernmentType -> {
                government.value = government.value.copy(
                    purpose = purpose
                )
                _pmoType.value = government.value
            }

            is PmoType.PmoOrganizationType -> {
                organization.value = organization.value.copy(
                    purpose = purpose
                )
                _pmoType.value = organization.value
            }
        }
        _isValid.value = purpose.length >= MIN_REQUIRED_PURPOSE_LENGTH
    }

    // Switches which draft _pmoType shows. The purpose is rechecked only when the selected draft
    // already has a non-blank one, so switching to an empty draft does not flag an error.
    fun setIsGovernmentPaymentState(isGovernment: Boolean) {
        _pmoType.value = if (isGovernment) {
            government.value
        } else {
            organization.value
        }
        if (!pmoType.value.purpose.isNullOrBlank()) {
            _isValid.value = pmoType.value.purpose.length >= MIN_REQUIRED_PURPOSE_LENGTH
        }
    }

    // In government mode a lookup starts at exactly 25 or 27 characters; in organization mode it
    // starts at 20 to 26 inclusive. In both cases the lookup uses the mfo stored in the draft.
    fun setAccountNumber(account: String) {
        when (pmoType.value) {
            is PmoType.PmoGovernmentType -> {
                government.value = government.value.copy(
                    accountNumber = account
                )
                if (government.value.accountNumber.length == 27 ||
                    government.value.accountNumber.length == GOVERNMENT_MIN_REQUIRED_ACCOUNT_NUMBER_LENGTH
                ) {


                    getAccountInfo(government.value .accountNumber, government.value.mfo)
                }
                // Government mode clears the name on every change, after any lookup has launched;
                // an answer that arrives afterward is applied through setAccountName if the number
                // still matches.
                setAccountName("")
                _pmoType.value = government.value
                validateAccountNumber(account, true)
            }

            is PmoType.PmoOrganizationType -> {
                organization.value = organization.value.copy(
                    accountNumber = account
                )
                // For example, a 20-character number starts a lookup and a 19-character one does
                // not.
                if (organization.value.accountNumber.length in ORGANIZATION_MIN_REQUIRED_ACCOUNT_NUMBER_LENGTH.. 26) {
                    getAccountInfo(organization.value.accountNumber, organization.value.mfo)
                }
                _pmoType.value = organization.value
                validateAccountNumber(account, false)
            }
        }
    }

    // Government drafts ignore the value, but validateMfo still runs on it, so the mfo error flow
    // reflects the typed text in either mode.
    fun setMfo(mfo: String) {
        when (pmoType.value) {
            is PmoType.PmoGovernmentType -> {}
            is PmoType.PmoOrganizationType -> {
                organization.value = organization.value.copy(
                    mfo = mfo
                )
                _pmoType.value = organization.value
            }
        }
        validateMfo(mfo)
    }

    // Serves both user input and lookup results; an empty name marks the account name invalid.
    fun setAccountName(name: String) {
        when (pmoType.value) {
            is PmoType.PmoGovernmentType -> {
                government.value = government.value.copy(
                    accountName = name
                )
                _pmoType.value = government.value
            }

            is PmoType.PmoOrganizationType -> {
                organization.value = organization.value.copy(
                    accountName = name
                )
                _pmoType.value = organization.value
            }
        }
        _isValidAccountName.value = name.isNotBlank()
    }

    // Works like getSupplierById without loading, except that MAKE_PAYMENT gets a different button
    // text. It always switches to government mode and then sets the account number from the first
    // parameter value. A missing value becomes "", which writes required_field into the government
    // error flow.
    fun setSupplier(data: SupplierModel, type: SuppliersActionType) {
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

            SuppliersActionType.EDIT_ACCOUNT -> {
                _title.value = resUtil.getString(R.string.company_pos_edit)
                _buttonTitle.value = resUtil.getString(R.string.save)
            }
        }
        _supplier.value = data
        _menus.value = data.menus
        _parameters.value =
            _menus.value.firstOrNull()?.parameters ?: emptyList()
        setIsGovernmentPaymentState(true)
        val account = data.menus.firstOrNull()?.parameters?.firstOrNull()?.values?.firstOrNull()?.value
        setAccountNumber(account.orEmpty())
    }

    // Applies the same validation gate as addAccount, then requests account data without a home id
    // and emits the result through onAccountSuccess instead of setting a flag.
    fun getAccount() {
        validate()
        val isValidation = if (pmoType.value is PmoType.PmoGovernmentType) {
            isValid.value && isValidGovernmentAccount.value?.isBlank().orFalse()
        } else {
            isValid.value
                    && isValidAccount.value?.isBlank().orFalse()
                    && isValidMfo.value?.isBlank().orFalse()
                    && isValidAccountName.value
        }
        if (!isValidation) {
            return
        }

        showLoading(true)
        val supplier = supplier.value
        viewModelScope.launch {
            accountGenerateUseCase.invoke(
                AccountGeneratePMOUseCaseUseCaseParam(
                    supplierId = supplier?.id?.toLongOrNull().orDefault(),
                    supplierMenuId = _menus.value.firstOrNull()?.id?.toLongOrNull().orDefault(),
                    purpose = pmoType.value.purpose,
                    inn = "",
                    accountName = pmoType.value.accountName,
                    mfo = pmoType.value.mfo ?: "00014",
                    to = pmoType.value.accountNumber,
                    isBudget = pmoType.value is PmoType.PmoGovernmentType
                )
            ).collect {
                if (it.isSuccess) {
                    val result = it.getOrNull() as AccountDataModel
                    showLoading(false)
                    _onAccountSuccess.emit(result)
                }
                it.exceptionOrNull()?.let { error -> showError(error) }
            }
        }
    }
}
