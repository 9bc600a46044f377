/*
 * Holds one home and its ordered accounts in a state flow, and sends one-off results to the screen
 * through shared flows: delete done, edit request and payment navigation. A load runs only when no
 * model is held yet or a refresh is asked for. Deleting an account and reordering change the held
 * list at once. setBatches then sends the current order to the server as a map from account id to
 * position. Loading and failures go through showLoading and showError from the base class.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orTrue
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.SetAccountBatchUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeByIdUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeByIdUseCaseParam
import com.dravilor.mobile.ext.toPaymentParam
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyHomeScreenViewModel @Inject constructor(
    private val getMyHomeByIdUseCase: GetMyHomeByIdUseCase,
    private val deleteMyHomeUseCase: DeleteMyHomeUseCase,
    private val deleteAccountUseCase: DeleteAccountFromMyHomeUseCase,
    private val setAccountBatchUseCase: SetAccountBatchUseCase,
    private val prefs: Prefs,

    analyticsManager: AnalyticsManager,

    ) : BaseComposeViewModel(analyticsManager) {



    /**
     * Null until the first successful load, and getMyHomeById reads that null to decide whether to
     * fetch.
     */
    private val _myHomeModel = MutableStateFlow<MyHomeDataModel?>(null)
    val myHomeModel: StateFlow<MyHomeDataModel?> = _myHomeModel

    /**
     * No replay is set, so an event emitted while no collector is active is not delivered later;
     * the same holds for the other shared flows here.
     */
    private val _onProcessSuccessDelete = MutableSharedFlow<Unit>()
    val onProcessSuccessDelete: SharedFlow<Unit> = _onProcessSuccessDelete.asSharedFlow()

    /**
     * The first part is the target screen and the second is the argument key paired with its
     * value.
     */
    private val _paymentDataState = MutableSharedFlow<Pair<Screen, Pair<String, Any>>>()
    val paymentDataState: SharedFlow<Pair<Screen, Pair<String, Any>>> = _paymentDataState.asSharedFlow()

    private val _onProcessSuccessEdit = MutableSharedFlow<MyHomeAccountModel>()
    val onProcessSuccessEdit: SharedFlow<MyHomeAccountModel> = _onProcessSuccessEdit.asSharedFlow()

    /**
     * Maps account id to list position and is cleared only after a successful send; for accounts
     * [a, b, c] it becomes {a=0, b=1, c=2}.
     */
    private val batches = mutableMapOf<String, Int>()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean>
        get() = _isRefreshing.asStateFlow()

    fun getMyHomeById(id: Long, refresh: Boolean = false) {
        // Skips the request when a model is already held and refresh is false, so calling again on
        // the same screen does not refetch.
        if (_myHomeModel.value != null && !refresh) return
        showLoading(true)
        viewModelScope.launch {
            getMyHomeByIdUseCase(GetMyHomeByIdUseCaseParam(id)).collect {
                it.onSuccess { result ->
                    val data = result as CreateMyHomeModel
                    // The refreshing flag is reset on both success and failure so a
                    // pull-to-refresh indicator stops either way.
                    _isRefreshing.emit(false)
                    showLoading(false)

                    _myHomeModel.value = data.data

                }
                it.onFailure { e ->
                    _isRefreshing.emit(false)
                    showError(e)
                }
            }
        }
    }

    fun deleteMyHome(myHomeId: Long) {
        viewModelScope.launch {
            showLoading(true)
            deleteMyHomeUseCase(myHomeId).collect {
                it.onSuccess { result ->
                    showLoading(false)
                    _onProcessSuccessDelete.emit(Unit)
                }
                it.onFailure { e ->
                    showError(e)
                }
            }
        }
    }

    fun setBatches() {
        // Positions come from the held list's current order, so changeOrder must run before this
        // to send a new order.
        _myHomeModel.value?.accounts?.forEachIndexed { index, model ->
            batches[model.id] = index
        }
        viewModelScope.launch {
            showLoading(true)
            setAccountBatchUseCase(batches).collect {
                it.onSuccess { result ->
                    batches.clear()
                    showLoading(false)
                }
                it.onFailure { e ->
                    showError(e)
                }
            }
        }
    }

    fun onEditClick(id: String) {
        // If no account has this id, nothing is emitted.
        val account = _myHomeModel.value?.accounts?.firstOrNull { it.id == id }
        viewModelScope.launch {
            if (account != null) _onProcessSuccessEdit.emit(account)
        }
    }

    fun deleteAccount(accountId: String) {
        // The account is removed locally before the request, so the list updates without waiting
        // for the server; with no model held, the value stays null.
        val accounts = _myHomeModel.value?.accounts?.toMutableList()
        accounts?.removeAll { it.id == accountId }
        _myHomeModel.value =
            _myHomeModel.value?.copy(accounts = accounts ?: arrayListOf())

        viewModelScope.launch {
            showLoading(true)
            // A non-numeric id turns into null via toLongOrNull and is then passed through
            // orDefault.
            deleteAccountUseCase(accountId.toLongOrNull().orDefault()).collect {
                it.onSuccess { result ->
                    showLoading(false)
                }
                it.onFailure { e ->
                    showLoading(false)
                    showError(e)
                }
            }
        }
    }


    fun changeOrder(from:Int,to:Int){
        val newList = _myHomeModel.value?.accounts?.toMutableList()
        // Moves the item by removing it and reinserting it at the target index: [a, b, c] with
        // from=0, to=2 becomes [b, c] and then [b, c, a]. An index out of range throws. This only
        // changes the held list and does not call setBatches.
        newList?.add(to, newList.removeAt(from))
        _myHomeModel.value = _myHomeModel.value?.copy(accounts = newList ?: arrayListOf())
    }

    fun onPayClick(account: MyHomeAccountModel) {
        triggerEvent(AnalyticsManager.Event.MhPayOne)
        viewModelScope.launch {
            // The PMO, AMO and WMO types open the PMO screen with PmoScreenArgs under the key
            // "PMO_SCREEN_ARGS"; every other type opens the payment screen.
            when (account.type) {
                PaymentType.PMO,
                PaymentType.AMO,
                PaymentType.WMO -> {
                    // Only the first parameter is used. With none, the text fields become empty
                    // strings and isBudgetPayment stays null.
                    val tuitParam = account.parameters.firstOrNull()
                    val data = PmoScreenArgs(
                        homeId = _myHomeModel.value?.id.orZero(),
                        supplierId = account.category.id,
                        actionType = SuppliersActionType.MAKE_PAYMENT,
                        repeatTransferArgs = PmoScreenArgs.RepeatTransferArgs(
                            isBudgetPayment = tuitParam?.isBudget,
                            accountNumber = tuitParam?.accountNumber ?: "",
                            accountName = tuitParam?.accountName ?: "",
                            mfo = tuitParam?.mfo ?: "",
                            purpose = tuitParam?.doc?.subject ?: "",
                        ),
                        accountId = account.id,
                        isDeletable = account.partials?.additionalData?.isDeletable.orTrue()
                    )
                    // The route carries the category id, and the same id is also set as supplierId
                    // in the arguments.
                    _paymentDataState.emit(
                        Screen.PmoTuitScreen(account.category.id) to Pair(
                            "PMO_SCREEN_ARGS",
                            data
                        )
                    )

                }
                else -> {
                    // isDeletable is set after the conversion, so it replaces whatever
                    // toPaymentParam put there.
                    val payment = account.toPaymentParam()
                    payment.isDeletable =
                        account.partials?.additionalData?.isDeletable.orTrue()
                    _paymentDataState.emit(
                        Screen.PaymentScreen
                                to
                                Pair(Screen.PaymentScreen.key, payment)
                    )


                }
            }
        }
    }
}
