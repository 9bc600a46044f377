/*
 * Drives a screen where the user enters a mobile number to add an account, edit an account or make
 * a payment. On creation it loads recent "p2s" history for the last 45 days and keeps up to 10
 * distinct category "1" entries. It then narrows that list as the user types. When the number
 * reaches 9 characters, it looks up the supplier and writes the number into that supplier's first
 * menu parameter. The action button then adds, edits or emits a payment event, depending on the
 * type fixed by the first setActionTYpe call. Results reach the UI as state flows and as one-shot
 * events in MnpViewState, which the screen resets through setStateConsumed.
 */
package com.dravilor.mobile.screen.myhome.mnp

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.history.usecase.GetMyHistoryParams
import com.dravilor.mobile.domain.usecase.history.usecase.GetMyHistoryUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByPhoneNumberUseCase
import com.dravilor.mobile.ext.toHomeAccount
import com.dravilor.mobile.ext.toPaymentParam
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.mnp.item.RecentPaymentParam
import com.dravilor.mobile.screen.myhome.mnp.viewState.MnpViewState
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.aldavik.shared_pref.api.Prefs
import de.belraria.composestateevents.consumed
import de.belraria.composestateevents.triggered
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MnpPaymentViewModel @Inject constructor(
    private val getMyHistoryUseCase: GetMyHistoryUseCase,
    private val getSupplierByPhoneNumberUseCase: GetSupplierByPhoneNumberUseCase,
    private val mDateTimeUtil: DateTimeUtil,
    private val addAccountUseCase: AddAccountUseCase,
    private val updateAccountUseCase: UpdateAccountUseCase,
    private val prefs: Prefs,
    private val resUtil: ResUtil
) : BaseComposeViewModel() {

    /**
     * Set only by the first setActionTYpe call; while it is null, onActionButtonClick does
     * nothing.
     */
    private var actionType: SuppliersActionType? = null

    private val _historyList = MutableStateFlow<List<RecentPaymentParam>>(emptyList())
    val historyList: StateFlow<List<RecentPaymentParam>> = _historyList

    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber: StateFlow<String> = _phoneNumber

    private val _toolbarText = MutableStateFlow("")
    val toolbarText: StateFlow<String> = _toolbarText

    private val _buttonText = MutableStateFlow("")
    val buttonText: StateFlow<String> = _buttonText

    private val _phoneLoading = MutableStateFlow(false)
    val phoneLoading: StateFlow<Boolean> = _phoneLoading

    private val _supplier = MutableStateFlow<SupplierModel?>(null)
    val supplier: StateFlow<SupplierModel?> = _supplier

    private val _myViewState = MutableStateFlow(MnpViewState())
    val myViewState = _myViewState.asStateFlow()

    /**
     * Holds the full trimmed history from getHistory, so that filterHistory always narrows from
     * the whole list rather than from the previous filter result.
     */
    private var totalHistory = listOf<RecentPaymentParam>()

    init {
        getHistory()
    }

    /**
     * Marks all three one-shot events as consumed, so the screen does not handle the same add,
     * edit or payment event twice.
     */
    fun setStateConsumed() {
        _myViewState.update {
            it.copy(
                isAccountAdded = consumed(),
                isAccountEdited = consumed(),
                paymentParam = consumed()
            )
        }
    }

    fun setActionTYpe(type: SuppliersActionType) {
        // Later calls are ignored, so the first type fixes the toolbar label, the button label and
        // the branch onActionButtonClick takes.
        if (actionType == null) {
            actionType = type
            _toolbarText.value = when (type) {
                SuppliersActionType.ADD_SUPPLIER -> resUtil.getString(R.string.mobile_add_title)
                SuppliersActionType.MAKE_PAYMENT -> resUtil.getString(R.string.payments)
                SuppliersActionType.EDIT_ACCOUNT -> resUtil.getString(R.string.company_pos_edit)
            }
            _buttonText.value = when (type) {
                SuppliersActionType.ADD_SUPPLIER -> resUtil.getString(R.string.add)
                SuppliersActionType.MAKE_PAYMENT -> resUtil.getString(R.string.next)
                SuppliersActionType.EDIT_ACCOUNT -> resUtil.getString(R.string.save)
            }
        }
    }

    private fun getSupplierByPhoneNumber() {
        viewModelScope.launch {
            _phoneLoading.value = true
            // The lookup uses the number held when it starts, and the loading flag is cleared on
            // every emission, whether it succeeds or fails.
            getSupplierByPhoneNumberUseCase(phoneNumber.value).collect { it ->
                _phoneLoading.value = false
                it.onSuccess {
                    // The first parameter of the first menu takes the entered phone number
                    it.data.menus.firstOrNull()?.parameters?.firstOrNull()
                        ?.apply { value = this@MnpPaymentViewModel.phoneNumber.value }
                    _supplier.value = it.data
                }
                    .onFailure {
                        // Only the number is emptied here; the history filter and the current
                        // supplier are left as they were.
                        _phoneNumber.value = ""
                        showError(it)
                    }
            }
        }
    }

    fun addAccount(homeId: Long) {
        // A tap while a request is loading is dropped, which prevents duplicate add requests.
        if (viewState.value.isLoading)
            return
        showLoading(true)
        val mSupplier = supplier.value
        // Only the first menu is sent, because it is the one whose first parameter received the
        // phone number; missing or non-numeric ids fall back through orDefault.
        val mMenu = mSupplier?.menus?.firstOrNull()
        viewModelScope.launch {
            addAccountUseCase(
                AddAccountUseCaseParam(
                    supplierId = mSupplier?.id?.toLongOrNull().orDefault(),
                    homeId = homeId,
                    supplierMenuId = mMenu?.id?.toLongOrNull().orDefault(),
                    supplierParameters = mMenu?.parameters ?: listOf()
                )
            ).collect {
                it.onSuccess {
                    showLoading(false)
                    _myViewState.update { state -> state.copy(isAccountAdded = triggered(it)) }
                }.onFailure { showError(it) }
            }
        }
    }

    fun editAccount(homeId: Long, accountId: String) {
        if (viewState.value.isLoading)
            return
        showLoading(true)
        val mSupplier = supplier.value
        val mMenu = mSupplier?.menus?.firstOrNull()
        viewModelScope.launch {
            updateAccountUseCase(
                UpdateAccountUseCaseParam(
                    accountId = accountId.toLongOrNull().orZero(),
                    supplierId = mSupplier?.id?.toLongOrNull().orDefault(),
                    homeId = homeId,
                    supplierMenuId = mMenu?.id?.toLongOrNull().orDefault(),
                    supplierParameters = mMenu?.parameters ?: listOf()
                )
            ).collect {
                it.onSuccess {
                    showLoading(false)
                    _myViewState.update { state -> state.copy(isAccountEdited = triggered(it)) }
                }.onFailure { showError(it) }
            }
        }
    }

    fun getHistory() {
        val startDate = Calendar.getInstance()
        // The window runs from 45 days before now up to now, and both ends are formatted to
        // strings for the request.
        startDate.add(Calendar.DAY_OF_MONTH, -45)
        val endDate = Calendar.getInstance()

        val endDateResult = endDate.time
        val startDateResult = startDate.time
        val startDateStr = mDateTimeUtil.formatLoanGraphDate(startDateResult)
        val endDateStr = mDateTimeUtil.formatLoanGraphDate(endDateResult)
        showLoading(true)
        viewModelScope.launch {
            getMyHistoryUseCase(
                GetMyHistoryParams(
                    startDateStr!!,
                    endDateStr!!,
                    listOf("p2s")
                )
            ).collect {
                it.onSuccess {
                    showLoading(false)
                    // Keeps payments whose supplier category is "1" and maps each one to its first
                    // pay parameter value, supplier title and light icon link, with missing values
                    // as empty strings. toSet then drops entries equal to one already seen,
                    // keeping first-seen order.
                    val filteredList = it.filter { it?.supplier?.categoryId == "1" }.map {
                        val phone = it?.payParams?.firstOrNull()?.value?: ""
                        val name = it?.supplier?.title?: ""
                        val imageUrl = it?.supplier?.iconResourceModel?.links?.light?:""
                        RecentPaymentParam(title = phone, subtitle = name, url = imageUrl)
                    }.toSet()
                    // Caps the list at 10 entries; for example, 14 distinct entries leave the
                    // first 10 in set order.
                    totalHistory = if (filteredList.size >= 10) filteredList.take(10)
                    else filteredList.toList()
                    _historyList.value = totalHistory
                }.onFailure { showError(it) }
            }
        }
    }

    private fun filterHistory(phone: String) {
        // Uses a substring match, so "55" keeps any title containing it, and empty input keeps the
        // whole list.
        val list = totalHistory.filter {
            it.title.contains(phone)
        }
        _historyList.value = list
    }

    fun setMyPhone() {
        setPhoneNumber(prefs.userPhone?.run {
            // Drops the first three characters of the stored phone; for example, a 12-character
            // value leaves 9 characters, which triggers the supplier lookup. Values of three
            // characters or fewer are kept whole, and null becomes empty.
            if (length > 3) substring(3) else this
        }?: "")
    }

    fun setPhoneNumber(phoneNumber: String) {
        _phoneNumber.value = phoneNumber
        filterHistory(phoneNumber)
        // Exactly 9 characters starts a lookup and keeps the old supplier until the new result
        // arrives. Any other length clears the supplier, so editing the number after a lookup
        // discards it.
        if (phoneNumber.length == 9) {
            getSupplierByPhoneNumber()
            return
        }
        _supplier.value = null
    }

    fun onActionButtonClick(homeId: Long, accountId: String? = null) {
        when (actionType) {
            SuppliersActionType.ADD_SUPPLIER -> addAccount(homeId)
            // Payment calls no use case; it emits the current supplier as a payment parameter, or
            // null when no supplier has been found.
            SuppliersActionType.MAKE_PAYMENT -> _myViewState.update { it.copy(paymentParam = triggered(supplier.value?.toHomeAccount()?.toPaymentParam())) }
            SuppliersActionType.EDIT_ACCOUNT -> editAccount(homeId, accountId?:"")
            // No type has been set yet, so the click is ignored.
            null -> { }
        }
    }
}
