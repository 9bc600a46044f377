/*
 * Loads a supplier for a category and exposes its first menu's parameters, then checks a card or
 * phone number typed by the user and adds or updates an account with it. changeNumber writes the
 * raw input into the first parameter and clears earlier results. For a 12-character number
 * starting with 998 or a 16-character number, it also starts a lookup, and a successful lookup
 * sets isValid and one of the two holder flows. addAccount and updateAccount then replace the
 * first parameter's value with the looked-up card number or card id and send the parameter list
 * with the supplier and first-menu ids. Each call shows loading, and failures go to showError.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.CardByPhoneDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardHolderDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardHolderUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardsByPhoneUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersParams
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCase
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class P2PViewModel @Inject constructor(
    private val getSuppliersUseCase: GetSuppliersUseCase,
    private val addAccountUseCase: AddAccountUseCase,
    private val getCardHolderUseCase: GetCardHolderUseCase,

    private val getCardsByPhoneUseCase: GetCardsByPhoneUseCase,

    private val editAccountUseCase: UpdateAccountUseCase,

    analyticsManager: AnalyticsManager
) : BaseComposeViewModel(analyticsManager) {

    /**
     * Stays null until an add succeeds, then becomes true; nothing here resets it to null.
     */
    private val _processSuccessEvent = MutableStateFlow<Boolean?>(null)
    val processSuccessEvent: StateFlow<Boolean?> = _processSuccessEvent

    private val _supplier: MutableStateFlow<SupplierModel?> = MutableStateFlow(null)
    val supplier: StateFlow<SupplierModel?> = _supplier

    private val _menus: MutableStateFlow<List<SupplierMenuModel>> = MutableStateFlow(emptyList())
    val menus: StateFlow<List<SupplierMenuModel>> = _menus

    /**
     * Parameter values are changed in place on the list's elements, so those writes do not make
     * this StateFlow emit.
     */
    private val _parameters = MutableStateFlow<List<SupplierParameterModel>>(emptyList())
    val parameters: StateFlow<List<SupplierParameterModel>> = _parameters

    private val _cardHolder: MutableStateFlow<CardHolderDataModel?> = MutableStateFlow(null)
    val cardHolder: StateFlow<CardHolderDataModel?> = _cardHolder


    private val _cardHolderByPhone =
        MutableStateFlow<CardByPhoneDataModel?>(null)
    val cardHolderByPhone: StateFlow<CardByPhoneDataModel?> = _cardHolderByPhone

    private val _processSuccessEditedEvent = MutableStateFlow<Boolean?>(null)
    val processSuccessEditedEvent: StateFlow<Boolean?> = _processSuccessEditedEvent

    /**
     * Holds the most recent input so that a card-number response for an older input can be
     * ignored.
     */
    private var latestNumber: String? = null

    private val _isValid = MutableStateFlow(false)
    val isValid: StateFlow<Boolean> = _isValid

    fun getSupplierById(categoryId: String) {
        showLoading(true)
        viewModelScope.launch {
            getSuppliersUseCase(GetSuppliersParams(categoryId, true)).collect { result ->
                result.onSuccess {
                    showLoading(false)
                    // An empty result gives a null supplier, an empty menu list and an empty
                    // parameter list.
                    _supplier.value = it.data.firstOrNull()
                    _menus.value = it.data.firstOrNull()?.menus ?: listOf()
                    // Reads the menus assigned on the previous line, so only the first menu's
                    // parameters are ever used.
                    _parameters.value = _menus.value.firstOrNull()?.parameters ?: listOf()
                }

                result.onFailure {
                    showLoading(false)
                    showError(it)
                }
            }
        }
    }

    fun addAccount(homeId: Long) {
        cardHolder.value?.let {
            // Sets only the first parameter. If both holder results are set, the phone result wins
            // because it is written second.
            _parameters.value.firstOrNull()?.value = it.cardNumber ?: ""
        }
        cardHolderByPhone.value?.let {
            // A null cardId becomes 0, so the parameter is sent as "0".
            _parameters.value.firstOrNull()?.value = it.cardId.orZero().toString()
        }

        showLoading(true)
        // Read before launching, so the request uses the supplier current at call time. Ids that
        // do not parse as Long fall back to orDefault().
        val supplier = supplier.value
        viewModelScope.launch {
            addAccountUseCase(
                AddAccountUseCaseParam(
                    supplierId = supplier?.id?.toLongOrNull().orDefault(),
                    homeId = homeId,
                    supplierMenuId = _menus.value.firstOrNull()?.id?.toLongOrNull().orDefault(),
                    supplierParameters = parameters.value,
                )
            ).collect { result ->
                result.onSuccess {
                    showLoading(false)
                    _processSuccessEvent.value = true
                }

                result.onFailure {
                    showLoading(false)
                    showError(it)
                }
            }
        }
    }

    fun updateAccount(homeId: Long, accountId: String) {
        cardHolder.value?.let {
            _parameters.value.firstOrNull()?.value = it.cardNumber
        }
        cardHolderByPhone.value?.let {
            _parameters.value.firstOrNull()?.value = it.cardId.orZero().toString()
        }
        showLoading(true)
        val supplier = supplier.value
        viewModelScope.launch {
            editAccountUseCase(
                UpdateAccountUseCaseParam(
                    accountId = accountId.toLongOrNull().orZero(),
                    supplierId = supplier?.id?.toLongOrNull().orDefault(),
                    supplierMenuId = _menus.value.firstOrNull()?.id?.toLongOrNull().orDefault(),
                    homeId = homeId,
                    supplierParameters = parameters.value,
                )
            ).collect { result ->
                result.onSuccess {
                    showLoading(false)
                    // Uses its own event flow, so the screen can tell an edit from an add.
                    _processSuccessEditedEvent.value = true
                }

                result.onFailure {
                    showLoading(false)
                    showError(it)
                }
            }
        }
    }

    fun changeNumber(number: String) {
        latestNumber = number
        // For example, "998901234567" (12 characters) starts a phone lookup and "8600123412341234"
        // (16 characters) starts a card lookup. Any other input only clears the state below.
        if (number.startsWith("998") && number.length == 12) {
            checkPanByPhoneNumber(number)
        } else if (number.length == 16) {
            checkPanByCardNumber(number)
        }
        // The first parameter holds the raw input until add or update replaces it with a lookup
        // result.
        _parameters.value.firstOrNull()?.value = number
        // Clearing happens on every change, so any earlier holder and validity are dropped until a
        // new lookup succeeds.
        _cardHolder.value = null
        _cardHolderByPhone.value = null
        _isValid.value = false
    }

    private fun checkPanByCardNumber(number: String) {
        showLoading(true)
        viewModelScope.launch {
            getCardHolderUseCase(number).collect { result ->
                result.onSuccess {
                    showLoading(false)
                    // Loading is hidden first. If the input has changed since this request,
                    // isValid stays false and the holder stays null.
                    if (number != latestNumber) return@onSuccess
                    _isValid.value = true
                    _cardHolder.value = it
                }

                // On failure, isValid stays false and the holder stays null, as changeNumber left
                // them.
                result.onFailure {
                    showLoading(false)
                    showError(it)
                }
            }
        }

    }

    private fun checkPanByPhoneNumber(number: String) {
        showLoading(true)
        viewModelScope.launch {
            getCardsByPhoneUseCase(number).collect { result ->
                result.onSuccess {
                    // Marks the input valid and publishes the phone-lookup result, which
                    // addAccount and updateAccount turn into the card id parameter.
                    _isValid.value = true
                    showLoading(false)
                    _cardHolderByPhone.value = it
                }

                // As with the card path, a failed phone lookup leaves the cleared state in place.
                result.onFailure {
                    showLoading(false)
                    showError(it)
                }
            }
        }

    }

}
